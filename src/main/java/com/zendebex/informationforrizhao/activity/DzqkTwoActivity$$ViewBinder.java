/*
 * Binds the category list screen's header, list view and swipe-refresh layout into
 * `DzqkTwoActivity`. The back and right header views forward clicks to `onViewClicked` through
 * debouncing listeners. `unbind` nulls all five fields again.
 */
package com.zendebex.informationforrizhao.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendebex.informationforrizhao.R;

public class DzqkTwoActivity$$ViewBinder<T extends DzqkTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a layout without `header_back` fails here with this description in the
    // error.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    // Bound like the back view. The activity hides this view, so its listener only fires if it is
    // shown again.
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // The `listview` and `refreshLayout` fields are cleared along with the header ones, but their
    // listeners are set by the activity rather than here.
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.listview = null;
    target.refreshLayout = null;
  }
}
