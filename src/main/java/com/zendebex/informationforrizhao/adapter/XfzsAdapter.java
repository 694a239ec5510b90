/*
 * Binds XfzsBean.InfoBean entries to item_xfzs rows with four text fields: the name and the hb,
 * tby and tblj values. Recycled rows keep their views in a ViewHolder stored in the tag. The list
 * is kept by reference, so the caller must notify the adapter after editing it.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.bean.XfzsBean;

import java.util.List;

/**
 * One row per consumer price item: its name and the hb, tby and tblj indices.
 */
public class XfzsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list passed in, not a copy. The row count and each row's data follow it.
     */
    private List<XfzsBean.InfoBean> info;

    public XfzsAdapter(Context context, List<XfzsBean.InfoBean> info) {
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
        // The position doubles as the id. No stable id exists per price item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a brand-new row is inflated and has its four views looked up. Otherwise the holder
        // already attached is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xfzs, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvHb = (TextView) convertView.findViewById(R.id.tv_hb);
            holder.tvTby = (TextView) convertView.findViewById(R.id.tv_tby);
            holder.tvTblj = (TextView) convertView.findViewById(R.id.tv_tblj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entry at this position supplies all four texts.
        XfzsBean.InfoBean bean = info.get(position);
        holder.tvName.setText(bean.getName());
        // All three index values are reassigned on each bind, so a reused row cannot show figures
        // from another item.
        holder.tvHb.setText(bean.getHb());
        holder.tvTby.setText(bean.getTby());
        holder.tvTblj.setText(bean.getTblj());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvHb;
        TextView tvTby;
        TextView tvTblj;
    }
}
