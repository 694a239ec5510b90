/*
 * Connects a NewFileAdapter.ViewHolder to the file row layout, storing its icon image view and
 * file name text view on bind and clearing both on unbind.
 */
package com.zendebex.informationforrizhao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class NewFileAdapter$ViewHolder$$ViewBinder<T extends NewFileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a wrong view type makes the lookup fail with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.mail_details_file_img, "field 'mailDetailsFileImg'");
    target.mailDetailsFileImg = finder.castView(view, R.id.mail_details_file_img, "field 'mailDetailsFileImg'");
    view = finder.findRequiredView(source, R.id.mail_details_file, "field 'mailDetailsFile'");
    target.mailDetailsFile = finder.castView(view, R.id.mail_details_file, "field 'mailDetailsFile'");
  }

  @Override public void unbind(T target) {
    target.mailDetailsFileImg = null;
    target.mailDetailsFile = null;
  }
}
