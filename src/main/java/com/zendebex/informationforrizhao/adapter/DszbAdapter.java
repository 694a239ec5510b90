/*
 * Binds a list of QszbBean.InfoBean entries to item_dszb rows, five text fields per row. A
 * recycled row gets its views from the ViewHolder kept in its tag, so findViewById runs once per
 * inflated row. The adapter keeps the caller's list by reference. After changing that list, the
 * caller must call notifyDataSetChanged for the rows to follow.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.bean.QszbBean;

import java.util.List;

/**
 * One row per main economic indicator: its name, the month's value and speed, and the
 * year-to-date value and speed.
 */
public class DszbAdapter extends BaseAdapter {
    private Context context;
    /**
     * The same list object the constructor received. Edits made by the caller through its own
     * reference become visible here.
     */
    private List<QszbBean.InfoBean> info;

    public DszbAdapter(Context context, List<QszbBean.InfoBean> info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public int getCount() {
        // The row count is the list size. A null list throws here on the first layout pass.
        return info.size();
    }

    @Override
    public Object getItem(int position) {
        return info.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the views only when the ListView has no row to recycle. Otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dszb, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvYnum = (TextView) convertView.findViewById(R.id.tv_ynum);
            holder.tvYspeed = (TextView) convertView.findViewById(R.id.tv_yspeed);
            holder.tvZnum = (TextView) convertView.findViewById(R.id.tv_znum);
            holder.tvZspeed = (TextView) convertView.findViewById(R.id.tv_zspeed);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row never keeps a value from the item it
        // showed before.
        QszbBean.InfoBean bean = info.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvYnum.setText(bean.getYnum());
        holder.tvYspeed.setText(bean.getYspeed());
        holder.tvZnum.setText(bean.getZnum());
        holder.tvZspeed.setText(bean.getZspeed());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvYnum;
        TextView tvYspeed;
        TextView tvZnum;
        TextView tvZspeed;
    }
}
