/*
 * Stand-in for TableFixHeaders' BaseTableAdapter (com.inqbarna.tablefixheaders): the library is not
 * served by the registry here. Row -1 is the header row and column -1 the header column.
 */
package com.inqbarna.tablefixheaders.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * This stub has none of the library's notifyDataSetChanged or data set observers.
 */
public abstract class BaseTableAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract View getView(int row, int column, View convertView, ViewGroup parent);

    public abstract int getWidth(int column);

    public abstract int getHeight(int row);

    public abstract int getItemViewType(int row, int column);

    public abstract int getViewTypeCount();
}
