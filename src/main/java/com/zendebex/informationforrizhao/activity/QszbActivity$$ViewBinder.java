/*
 * Connects the views of QszbActivity's layout to its fields and wires up click handling when
 * ButterKnife.bind runs on the activity. bind looks up each id in source, casts the view to the
 * field's type and assigns it. The back and right header views also get a listener that forwards
 * clicks to onViewClicked. unbind clears every field that bind set, so the activity keeps no view
 * references afterwards.
 */
package com.zendebex.informationforrizhao.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendebex.informationforrizhao.R;

public class QszbActivity$$ViewBinder<T extends QszbActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is not in the layout, and the quoted text names the
		// field and method in that error. The same view object is reused on the next lines, so the
		// listener goes on the view that was cast.
		view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
		target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
		// DebouncingOnClickListener drops a click that arrives before the previous one has been
		// dispatched, so a fast double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
		view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
		target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
		// Both header views share onViewClicked, which tells them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
		target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
		target.etYf = finder.castView(finder.findRequiredView(source, R.id.et_yf, "field 'etYf'"), R.id.et_yf, "field 'etYf'");
		target.tvYf1 = finder.castView(finder.findRequiredView(source, R.id.tv_yf1, "field 'tvYf1'"), R.id.tv_yf1, "field 'tvYf1'");
		target.tvYf2 = finder.castView(finder.findRequiredView(source, R.id.tv_yf2, "field 'tvYf2'"), R.id.tv_yf2, "field 'tvYf2'");
	}

	@Override
	public void unbind(T target) {
		target.headerBack = null;
		target.headerTitle = null;
		target.headerRight = null;
		target.listview = null;
		target.refreshLayout = null;
		target.etYf = null;
		target.tvYf1 = null;
		target.tvYf2 = null;
	}
}
