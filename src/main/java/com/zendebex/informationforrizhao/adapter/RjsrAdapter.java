/*
 * Binds RjsrBean.InfoBean entries to item_rjsr rows with three text fields: name, znum and zspeed.
 * The list is kept by reference, and recycled rows use a ViewHolder stored in the tag. The same
 * layout serves both heading entries and data entries.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.bean.RjsrBean;

import java.util.List;

/**
 * One row per income item: its name, value and speed. The heading rows that RjsrActivity inserts
 * carry a name only, so their value and speed stay blank.
 */
public class RjsrAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, heading entries included. The count and the positions are taken straight
     * from it.
     */
    private List<RjsrBean.InfoBean> info;

    public RjsrAdapter(Context context, List<RjsrBean.InfoBean> info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public int getCount() {
        return info.size();
    }

    @Override
    public Object getItem(int position) {
        return info.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the three lookups happen only for a new row. A recycled row reads its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rjsr, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvZnum = (TextView) convertView.findViewById(R.id.tv_znum);
            holder.tvZspeed = (TextView) convertView.findViewById(R.id.tv_zspeed);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Heading and data entries go through the same three setText calls.
        RjsrBean.InfoBean bean = info.get(position);
        holder.tvName.setText(bean.getName());
        // Value and speed are written even for a heading entry. A data row recycled as a heading
        // therefore has its numbers replaced by the heading's own values instead of keeping them.
        holder.tvZnum.setText(bean.getZnum());
        holder.tvZspeed.setText(bean.getZspeed());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvZnum;
        TextView tvZspeed;
    }
}
