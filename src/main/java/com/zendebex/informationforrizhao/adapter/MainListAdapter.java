/*
 * Shows a list of NewsListObj.InfoBean items, one row per item, with a title and a date taken from
 * the item's getTitle and getAddtime. Rows are reused through a ViewHolder kept in the view's tag,
 * and ButterKnife fills the holder's views.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.bean.Model_PoliticsNews;
import com.zendebex.informationforrizhao.bean.NewsListObj;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends BaseAdapter {

    private List<NewsListObj.InfoBean> newsList = new ArrayList<>();
    private Context context;
    private List<Model_PoliticsNews> list;
    private LayoutInflater inflater;

    public MainListAdapter(Context context, List<NewsListObj.InfoBean> datas) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.newsList = datas;
    }

    @Override
    public int getCount() {
        // A null list from the constructor counts as empty, so the list view shows no rows instead
        // of failing.
        if (newsList == null) {
            return 0;
        }
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {

        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Inflates only when no view is offered for reuse; otherwise the holder saved in the tag
        // is used again, which avoids repeated id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_politicsnews_listview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call because a reused view still holds the previous item's
        // values; the image view is not changed here.
        viewHolder.itemPoliticsnewsListviewTitle.setText(newsList.get(position).getTitle());
        viewHolder.itemPoliticsnewsListviewDate.setText(newsList.get(position).getAddtime());

        return convertView;
    }

    static class ViewHolder {
        ImageView itemPoliticsnewsListviewImageView;
        TextView itemPoliticsnewsListviewTitle;
        TextView itemPoliticsnewsListviewDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
