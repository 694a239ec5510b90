/*
 * Shows each category name from a DzqkType.InfoBean list in an item_dzqk_type row. The list is
 * kept by reference, and the caller notifies the adapter after changing it.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.obj.DzqkType;

import java.util.List;

/**
 * 分类列表: one row per category, showing its name.
 */
public class DzqkTypeAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list object. Changes to it appear only after notifyDataSetChanged.
     */
    private List<DzqkType.InfoBean> list;

    public DzqkTypeAdapter(Context context, List<DzqkType.InfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when there is one. With no holder, the name view is looked up
        // again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dzqk_type, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.item_dzqk_type_name);
        // Set on each call, so a reused row shows this position's name and not the one it had
        // before.
        name.setText(list.get(position).getName());
        return convertView;
    }
}
