/*
 * Assigns WebViewActivity's three header views from its layout when ButterKnife.bind runs, and
 * nulls them in unbind. No listener is set here; the activity attaches its own back handler.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView throws, naming the field, if any of these ids is missing from the
		// layout.
		target.headerBack = finder.castView(finder.findRequiredView(source, R.id.header_back, "field 'headerBack'"), R.id.header_back, "field 'headerBack'");
		target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
		target.headerRight = finder.castView(finder.findRequiredView(source, R.id.header_right, "field 'headerRight'"), R.id.header_right, "field 'headerRight'");
	}

	@Override
	public void unbind(T target) {
		target.headerBack = null;
		target.headerTitle = null;
		target.headerRight = null;
	}
}
