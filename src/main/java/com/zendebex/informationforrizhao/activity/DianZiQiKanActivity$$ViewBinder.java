/*
 * Connects DianZiQiKanActivity's eight view fields to their layout ids when ButterKnife binds the
 * activity, and sends clicks on the header back and right views to onViewClicked. bind looks up
 * each view by id, casts it to the field's type and stores it on the target. unbind nulls the same
 * fields so the activity no longer holds its views.
 */
package com.zendebex.informationforrizhao.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.utils.ClearEditText;

public class DianZiQiKanActivity$$ViewBinder<T extends DianZiQiKanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so the error for a missing header_back
    // view says what needed it; findRequiredView throws rather than returning null.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    // DebouncingOnClickListener ignores clicks that follow too quickly on a debounced view, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // header_right gets the same click routing, although onViewClicked only acts on header_back.
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The view with layout id filter_edit is stored in the editText field, typed as ClearEditText.
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.filter_edit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.tv_qs, "field 'tvQs'");
    target.tvQs = finder.castView(view, R.id.tv_qs, "field 'tvQs'");
    view = finder.findRequiredView(source, R.id.cv_qs, "field 'cvQs'");
    target.cvQs = finder.castView(view, R.id.cv_qs, "field 'cvQs'");
  }

  /**
   * After unbind, any callback that touches these fields, such as a late network response, would
   * meet null views.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.listview = null;
    target.refreshLayout = null;
    target.editText = null;
    target.tvQs = null;
    target.cvQs = null;
  }
}
