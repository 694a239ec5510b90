/*
 * Copies the fragment's list and pull-to-refresh views out of an inflated layout into its
 * package-visible fields on bind, and sets both back to null on unbind, which is what the
 * fragment's network callbacks test before touching the view.
 */
package com.zendebex.informationforrizhao.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class TwoFragment$$ViewBinder<T extends TwoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, if the layout lacks the id; castView
        // then gives the view the field's type.
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.listview = null;
        target.refreshLayout = null;
    }
}
