/*
 * Connects a GyAdapter.ViewHolder to its row layout: bind finds the four text views by id in the
 * source view and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.zendebex.informationforrizhao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class GyAdapter$ViewHolder$$ViewBinder<T extends GyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks an id, findRequiredView fails and names the quoted field in its message,
    // so every id must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tv_zb, "field 'tvZb'");
    target.tvZb = finder.castView(view, R.id.tv_zb, "field 'tvZb'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
  }

  @Override public void unbind(T target) {
    target.tvZb = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
