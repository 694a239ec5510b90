/*
 * Connects MainFragment's listview field to the R.id.listview view when ButterKnife.bind runs,
 * throwing through findRequiredView if the layout lacks that view, and sets the field back to null
 * on unbind.
 */
package com.zendebex.informationforrizhao.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.listview = null;
    }
}
