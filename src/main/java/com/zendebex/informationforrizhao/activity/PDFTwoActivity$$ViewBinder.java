/*
 * Binds PDFTwoActivity's five view fields by id and sends clicks on the back header to
 * onViewClicked, which takes no argument. unbind clears the same five fields.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendebex.informationforrizhao.R;

public class PDFTwoActivity$$ViewBinder<T extends com.zendebex.informationforrizhao.activity.PDFTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // header_back is the only view that gets a listener; headerRight is bound without one.
    view = finder.<View>findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.<TextView>castView(view, R.id.header_back, "field 'headerBack'");
    // Debounced, so taps that come too close together finish the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headerTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.headerRight = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.header_right, "field 'headerRight'"), R.id.header_right, "field 'headerRight'");
    // castView throws if the view under this id is not a PDFView.
    target.pdfView = finder.<PDFView>castView(finder.<View>findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
    target.text = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
  }

  /**
   * Listeners set in bind are left in place.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.pdfView = null;
    target.text = null;
  }
}
