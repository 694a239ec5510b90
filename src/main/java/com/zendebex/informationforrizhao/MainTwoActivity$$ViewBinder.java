/*
 * Fills the view fields of MainTwoActivity after its layout is set. bind looks up each required
 * view by id in the source and casts it to the field's type. unbind sets the same four fields back
 * to null. ButterKnife.bind in the activity is what runs bind.
 */
package com.zendebex.informationforrizhao;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainTwoActivity$$ViewBinder<T extends MainTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field in the error raised when a required view is missing or
   * has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.listview = null;
  }
}
