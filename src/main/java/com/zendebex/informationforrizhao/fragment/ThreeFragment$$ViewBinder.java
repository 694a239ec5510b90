/*
 * Connects ThreeFragment's listview and refreshLayout fields to the R.id.listview and
 * R.id.refreshLayout views when ButterKnife.bind runs, throwing through findRequiredView if either
 * is missing, and nulls both on unbind, which ThreeFragment's request callbacks check before
 * touching the refresh view.
 */
package com.zendebex.informationforrizhao.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class ThreeFragment$$ViewBinder<T extends ThreeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.listview = null;
        target.refreshLayout = null;
    }
}
