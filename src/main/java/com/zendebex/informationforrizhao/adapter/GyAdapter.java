/*
 * Shows a JSONArray of rows in a list view, where each row is itself a JSON array and its first
 * four entries fill one label and three value columns. getView reuses row views through a
 * ViewHolder kept in the view's tag, and ButterKnife fills the holder from the matching view
 * binder.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

import org.json.JSONArray;
import org.json.JSONException;

public class GyAdapter extends BaseAdapter {
    private Context context;
    private JSONArray info;

    public GyAdapter(Context context, JSONArray info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public int getCount() {
        return info.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated only when none is offered for reuse, and the holder is stored as
        // its tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gy, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        try {
            viewHolder.tvZb.setText(info.getJSONArray(position).getString(0));
            // org.json returns a JSON null as the string "null", so such entries show "-"; a row
            // ["A", null, "3", "4"] becomes A, -, 3, 4.
            if (info.getJSONArray(position).getString(1).equals("null")){
                viewHolder.tv1.setText("-");
            }else {
                viewHolder.tv1.setText(info.getJSONArray(position).getString(1));
            }
            if (info.getJSONArray(position).getString(2).equals("null")){
                viewHolder.tv2.setText("-");
            }else{
                viewHolder.tv2.setText(info.getJSONArray(position).getString(2));
            }
            if (info.getJSONArray(position).getString(3).equals("null")){
                viewHolder.tv3.setText("-");
            }else{
                viewHolder.tv3.setText(info.getJSONArray(position).getString(3));
            }

        } catch (JSONException e) {
            // A row that is not an array or has fewer than four entries throws here; fields set
            // before the failure show new text, and the rest keep what the reused view last
            // showed.
            e.printStackTrace();
        }


        return convertView;


    }

    static class ViewHolder {

        TextView tvZb;
        TextView tv1;
        TextView tv2;
        TextView tv3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
