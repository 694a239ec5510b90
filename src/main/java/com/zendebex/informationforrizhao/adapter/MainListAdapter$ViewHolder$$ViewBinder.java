/*
 * Connects a MainListAdapter.ViewHolder to the news row layout: bind finds the image, title and
 * date views by id in the source view and casts them into the holder's fields, and unbind sets all
 * three back to null.
 */
package com.zendebex.informationforrizhao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class MainListAdapter$ViewHolder$$ViewBinder<T extends MainListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from the layout, findRequiredView fails and names the quoted field, and
    // castView does the same when the view found has the wrong type.
    view = finder.findRequiredView(source, R.id.item_politicsnews_listview_ImageView, "field 'itemPoliticsnewsListviewImageView'");
    target.itemPoliticsnewsListviewImageView = finder.castView(view, R.id.item_politicsnews_listview_ImageView, "field 'itemPoliticsnewsListviewImageView'");
    view = finder.findRequiredView(source, R.id.item_politicsnews_listview_Title, "field 'itemPoliticsnewsListviewTitle'");
    target.itemPoliticsnewsListviewTitle = finder.castView(view, R.id.item_politicsnews_listview_Title, "field 'itemPoliticsnewsListviewTitle'");
    view = finder.findRequiredView(source, R.id.item_politicsnews_listview_Date, "field 'itemPoliticsnewsListviewDate'");
    target.itemPoliticsnewsListviewDate = finder.castView(view, R.id.item_politicsnews_listview_Date, "field 'itemPoliticsnewsListviewDate'");
  }

  @Override public void unbind(T target) {
    target.itemPoliticsnewsListviewImageView = null;
    target.itemPoliticsnewsListviewTitle = null;
    target.itemPoliticsnewsListviewDate = null;
  }
}
