/*
 * Assigns WebActivity's header and web views from its layout when ButterKnife.bind runs, and
 * forwards back clicks. The handler here calls onViewClicked with no argument. unbind nulls the
 * four fields that bind set.
 */
package com.zendebex.informationforrizhao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendebex.informationforrizhao.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
		target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
		// The debounced listener on the back view calls onViewClicked, which clears the web cache
		// and closes the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
		target.headerRight = finder.castView(finder.findRequiredView(source, R.id.header_right, "field 'headerRight'"), R.id.header_right, "field 'headerRight'");
		target.webView = finder.castView(finder.findRequiredView(source, R.id.web, "field 'webView'"), R.id.web, "field 'webView'");
	}

	@Override
	public void unbind(T target) {
		target.headerBack = null;
		target.headerTitle = null;
		target.headerRight = null;
		target.webView = null;
	}
}
