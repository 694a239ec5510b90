/*
 * Connects PDFActivity's view fields to the views in its layout and sends header clicks back to
 * the activity. bind looks up each view by resource id through the finder, casts it to the type of
 * its field and assigns it. unbind clears the same twelve fields. bind must run after the layout
 * is set, because every lookup goes through findRequiredView, which throws when the id is missing
 * instead of leaving the field null.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.view.NoScrollListView;

public class PDFActivity$$ViewBinder<T extends com.zendebex.informationforrizhao.activity.PDFActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, source is the object the views are looked up in. The description strings are
   * used only in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The looked-up view is kept in view so it can both be stored in headerBack and given a
    // listener.
    view = finder.<View>findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = finder.<TextView>castView(view, R.id.header_back, "field 'headerBack'");
    // The debouncing listener ignores clicks that come too soon after one it has just handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    // headerRight also sends clicks to onViewClicked, but PDFActivity hides it and only reacts to
    // header_back, so its clicks change nothing.
    view = finder.<View>findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = finder.<TextView>castView(view, R.id.header_right, "field 'headerRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.time = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.qszt = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.qszt, "field 'qszt'"), R.id.qszt, "field 'qszt'");
    // castView throws if the layout puts a view other than a PDFView under this id.
    target.pdfView = finder.<PDFView>castView(finder.<View>findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
    target.text = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.framePdfview = finder.<FrameLayout>castView(finder.<View>findRequiredView(source, R.id.frame_pdfview, "field 'framePdfview'"), R.id.frame_pdfview, "field 'framePdfview'");
    // fileList holds the attachment names that PDFActivity fills in when the item has no PDF.
    target.fileList = finder.<NoScrollListView>castView(finder.<View>findRequiredView(source, R.id.file_list, "field 'fileList'"), R.id.file_list, "field 'fileList'");
    target.fujianLl2 = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.fujian_ll2, "field 'fujianLl2'"), R.id.fujian_ll2, "field 'fujianLl2'");
    target.textCont = finder.<WebView>castView(finder.<View>findRequiredView(source, R.id.text_cont, "field 'textCont'"), R.id.text_cont, "field 'textCont'");
  }

  /**
   * Nulls exactly the fields that bind assigned. The listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.title = null;
    target.time = null;
    target.qszt = null;
    target.pdfView = null;
    target.text = null;
    target.framePdfview = null;
    target.fileList = null;
    target.fujianLl2 = null;
    target.textCont = null;
  }
}
