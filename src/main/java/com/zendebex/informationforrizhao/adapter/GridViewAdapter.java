/*
 * Fills the menu grid from a list of Model_PoliticsNews, one item_grid cell per entry. Each cell's
 * image and title come from the entry at the same position. Recycled cells reuse the views found
 * once and kept in the tag.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.bean.Model_PoliticsNews;

import java.util.List;

/**
 * The menu grid: each cell shows the item's icon and title.
 */
public class GridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference from the constructor. Its size fixes the number of cells.
     */
    private List<Model_PoliticsNews> list;

    public GridViewAdapter(Context context, List<Model_PoliticsNews> list) {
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
        ViewHolder viewHolder;
        // Inflates a cell only when the grid offers none to recycle. Otherwise the stored holder
        // saves the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getImg is a drawable resource id, applied on every bind so a reused cell shows this
        // entry's icon.
        viewHolder.itemGridImg.setImageResource(list.get(position).getImg());
        // The title is set after the icon, and both are set each time, so nothing stale remains
        // from the cell's earlier entry.
        viewHolder.itemGridTitle.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        ImageView itemGridImg;
        TextView itemGridTitle;

        /**
         * Finds the image and title views once per inflated cell.
         */
        ViewHolder(View view) {
            itemGridImg = (ImageView) view.findViewById(R.id.item_grid_img);
            itemGridTitle = (TextView) view.findViewById(R.id.item_grid_title);
        }
    }
}
