/*
 * Fills AboutActivity's six TextView fields from the layout when ButterKnife binds the activity,
 * and nulls them on unbind; bind has to run after setContentView, because each view is looked up
 * by id in the source.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent and puts the quoted description in the message;
    // castView then casts the view to the field's type, TextView.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack'");
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view = finder.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'");
    target.tvPrivacyPolicy = finder.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'");
    view = finder.findRequiredView(source, R.id.tvUserAgreement, "field 'tvUserAgreement'");
    target.tvUserAgreement = finder.castView(view, R.id.tvUserAgreement, "field 'tvUserAgreement'");
    view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
  }

  /**
   * Nulling every field lets go of the views, and the fields stay unusable until bind runs again.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.tvPrivacyPolicy = null;
    target.tvUserAgreement = null;
    target.tvVersion = null;
  }
}
