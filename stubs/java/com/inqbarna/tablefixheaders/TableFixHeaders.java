/*
 * Stand-in for TableFixHeaders (com.inqbarna.tablefixheaders): the library is not served by the
 * registry here. It lays out the adapter's header row (row -1), header column (column -1) and every
 * cell, each at the adapter's width and height; it does not scroll.
 */
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

public class TableFixHeaders extends ViewGroup {
    private BaseTableAdapter adapter;

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the cells by the adapter's, row by row from row -1, each row from column -1. */
    public void setAdapter(BaseTableAdapter adapter) {
        // Every cell is built once and later adapter changes are ignored, whereas the library
        // builds only the visible cells and reloads on notifyDataSetChanged.
        this.adapter = adapter;
        removeAllViews();
        for (int row = -1; row < adapter.getRowCount(); row++) {
            for (int column = -1; column < adapter.getColumnCount(); column++) {
                addView(adapter.getView(row, column, null, this));
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (adapter != null) {
            int i = 0;
            for (int row = -1; row < adapter.getRowCount(); row++) {
                for (int column = -1; column < adapter.getColumnCount(); column++) {
                    getChildAt(i++).measure(MeasureSpec.makeMeasureSpec(adapter.getWidth(column), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(adapter.getHeight(row), MeasureSpec.EXACTLY));
                }
                height += adapter.getHeight(row);
            }
            for (int column = -1; column < adapter.getColumnCount(); column++) {
                width += adapter.getWidth(column);
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) {
            return;
        }
        int i = 0;
        int top = 0;
        for (int row = -1; row < adapter.getRowCount(); row++) {
            int left = 0;
            for (int column = -1; column < adapter.getColumnCount(); column++) {
                View cell = getChildAt(i++);
                cell.layout(left, top, left + adapter.getWidth(column), top + adapter.getHeight(row));
                left += adapter.getWidth(column);
            }
            top += adapter.getHeight(row);
        }
    }
}
