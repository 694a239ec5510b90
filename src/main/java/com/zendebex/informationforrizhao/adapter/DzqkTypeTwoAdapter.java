/*
 * Binds article entries to item_dzqk_two rows, showing each article's title and addtime.
 * FourFragment hands over its own list. After each fetch it clears and refills that list in place
 * and calls notifyDataSetChanged. Recycled rows keep their two views in a ViewHolder stored in the
 * row's tag.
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
 * An article list: each row shows the article's title and date.
 */
public class DzqkTypeTwoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with FourFragment, which replaces the contents but never the object. A new list
     * assigned there would leave this adapter showing the old one.
     */
    private List<DzqkType.InfoBean> info;

    public DzqkTypeTwoAdapter(Context context, List<DzqkType.InfoBean> info) {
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
        // Position-based id. Items are told apart by getItem or by the caller's list, not by this
        // value.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder attached only when nothing is recycled. Later binds
        // read the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dzqk_two, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Title and date are both rewritten on every bind, so a recycled row carries nothing over
        // from its previous article.
        viewHolder.itemDzqkTwoTitle.setText(info.get(position).getTitle());
        viewHolder.itemDzqkTwoDate.setText(info.get(position).getAddtime());
        return convertView;
    }

    static class ViewHolder {
        TextView itemDzqkTwoTitle;
        TextView itemDzqkTwoDate;

        /**
         * Looks up the two text views once, at inflation, so scrolling does not repeat
         * findViewById.
         */
        ViewHolder(View view) {
            itemDzqkTwoTitle = (TextView) view.findViewById(R.id.item_dzqk_two_title);
            itemDzqkTwoDate = (TextView) view.findViewById(R.id.item_dzqk_two_date);
        }
    }
}
