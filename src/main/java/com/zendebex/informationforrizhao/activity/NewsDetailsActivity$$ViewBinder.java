/*
 * Connects a NewsDetailsActivity instance to the views of its inflated layout: bind finds each
 * view by id in source, casts it to its field's type and stores it, and unbind clears the same ten
 * fields. The back and right header views also forward clicks, through a debouncing listener, to
 * the activity's onViewClicked. Every lookup is required, so bind must follow the activity's
 * setContentView.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.view.NoScrollListView;

public class NewsDetailsActivity$$ViewBinder<T extends NewsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Keeping the view in a local lets one lookup feed both the field and the listener; a missing
    // id stops the binding with an error that quotes this description.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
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
    // cont is a WebView field and fileList a NoScrollListView, so castView rejects a layout whose
    // matching ids hold other view types.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.qszt = finder.castView(finder.findRequiredView(source, R.id.qszt, "field 'qszt'"), R.id.qszt, "field 'qszt'");
    target.cont = finder.castView(finder.findRequiredView(source, R.id.cont, "field 'cont'"), R.id.cont, "field 'cont'");
    target.fileList = finder.castView(finder.findRequiredView(source, R.id.file_list, "field 'fileList'"), R.id.file_list, "field 'fileList'");
    target.fujianLl2 = finder.castView(finder.findRequiredView(source, R.id.fujian_ll2, "field 'fujianLl2'"), R.id.fujian_ll2, "field 'fujianLl2'");
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  /**
   * After unbind every bound field is null, so code that runs later cannot rely on these views.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.title = null;
    target.time = null;
    target.qszt = null;
    target.cont = null;
    target.fileList = null;
    target.fujianLl2 = null;
    target.nodata = null;
  }
}
