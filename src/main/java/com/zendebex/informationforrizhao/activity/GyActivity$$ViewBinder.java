/*
 * Connects a GyActivity instance to the views of its inflated layout: bind looks up each view by
 * id in source, casts it to the type of the matching field and stores it, and unbind clears every
 * one of those fields. Two of the views, header_back and header_right, also get click listeners
 * that forward to the activity's onViewClicked, which switches on the clicked view's id. Every
 * lookup is required, so bind has to run after the layout is set.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.view.NoScrollListView;

public class GyActivity$$ViewBinder<T extends GyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description when the id is absent, so a
    // layout without header_back cannot be bound; the one view found here serves both the field
    // and the listener.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    // The debouncing listener keeps a quick double tap from reaching onViewClicked as two separate
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.etYf = finder.castView(finder.findRequiredView(source, R.id.et_yf, "field 'etYf'"), R.id.et_yf, "field 'etYf'");
    target.tvYf1 = finder.castView(finder.findRequiredView(source, R.id.tv_yf1, "field 'tvYf1'"), R.id.tv_yf1, "field 'tvYf1'");
    target.tvYf2 = finder.castView(finder.findRequiredView(source, R.id.tv_yf2, "field 'tvYf2'"), R.id.tv_yf2, "field 'tvYf2'");
    target.listview1 = finder.castView(finder.findRequiredView(source, R.id.listview1, "field 'listview1'"), R.id.listview1, "field 'listview1'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv4, "field 'tv4'"), R.id.tv4, "field 'tv4'");
  }

  /**
   * Nulling every field drops the activity's references to the views, so any use of these fields
   * after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.listview = null;
    target.etYf = null;
    target.tvYf1 = null;
    target.tvYf2 = null;
    target.listview1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
