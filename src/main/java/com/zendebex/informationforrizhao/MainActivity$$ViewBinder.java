/*
 * Fills the fragment's view fields from an inflated layout and sends clicks from six rows to one
 * handler. bind looks up each id in the source view. The lookup fails if a required view is
 * missing. Each view is cast to its field's type, and linear1 through linear6 also get a
 * debouncing click listener. unbind clears every field that bind set, so the target stops
 * referencing the views. It does not remove the listeners, which stay on the views.
 */
package com.zendebex.informationforrizhao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.zendebex.informationforrizhao.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is the object whose fields are assigned, and source is the root the finder searches.
   * The quoted strings name the field or method in the error raised when a view is absent or has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.headerBack = finder.castView(finder.findRequiredView(source, R.id.header_back, "field 'headerBack'"), R.id.header_back, "field 'headerBack'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.headerRight = finder.castView(finder.findRequiredView(source, R.id.header_right, "field 'headerRight'"), R.id.header_right, "field 'headerRight'");
    target.linear = finder.castView(finder.findRequiredView(source, R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'");
    // One lookup serves both the field and the listener, so its description names both.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // The debouncing listener drops a click that comes too soon after another. This keeps a fast
    // double tap from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = finder.castView(view, R.id.linear3, "field 'linear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear4, "field 'linear4' and method 'onViewClicked'");
    target.linear4 = finder.castView(view, R.id.linear4, "field 'linear4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear5, "field 'linear5' and method 'onViewClicked'");
    target.linear5 = finder.castView(view, R.id.linear5, "field 'linear5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear6, "field 'linear6' and method 'onViewClicked'");
    target.linear6 = finder.castView(view, R.id.linear6, "field 'linear6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are nulled here so the fragment stops holding views once its view is destroyed. Any
   * field read after this gets null.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.linear = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.linear5 = null;
    target.linear6 = null;
  }
}
