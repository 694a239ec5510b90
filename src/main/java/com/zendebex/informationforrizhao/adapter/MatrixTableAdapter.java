/*
 * Feeds a two-dimensional array to a TableFixHeaders table, treating row 0 of the array as the
 * fixed header row and column 0 as the fixed header column. Each cell shows its element's toString
 * in a reused text view, and its background depends on whether it is a header cell; every cell has
 * the same size.
 */
package com.zendebex.informationforrizhao.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.zendebex.informationforrizhao.R;

public class MatrixTableAdapter<T> extends BaseTableAdapter {
    private static final int WIDTH_DIP = 110;
    private static final int HEIGHT_DIP = 32;
    /**
     * Cell width and height in pixels, converted once from the dip constants; at a density of 2.0
     * they are 220 and 64.
     */
    private final int width;
    private final int height;
    private T[][] table;
    private final Context context;

    public MatrixTableAdapter(Context context) {
        this(context, null);
    }

    public MatrixTableAdapter(Context context, T[][] table) {
        this.context = context;

        final Resources res = context.getResources();
        width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WIDTH_DIP, res.getDisplayMetrics()));
        height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DIP, res.getDisplayMetrics()));

        setInformation(table);
    }

    /**
     * Replaces the data; the one-argument constructor leaves it null, so this must be called
     * before the table asks for counts or cells.
     */
    public void setInformation(T[][] table) {
        this.table = table;
    }

    @Override
    public int getRowCount() {
        // The header row and column are not counted: a 3-by-4 array gives 2 rows and 3 columns.
        return table.length - 1;
    }

    @Override
    public int getColumnCount() {
        // Reads the first row's length, so the array needs at least one row, and every cell must
        // be non-null for toString below.
        return table[0].length - 1;
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_text, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // row/column -1 are the fixed header cells, so the table is offset by one
        holder.textView.setText(table[row + 1][column + 1].toString());

        // Header-column cells get the header background and body cells the other one; the check
        // below then gives the whole header row, corner included, the header background.
        // Backgrounds are set on every call because a reused view may come from any cell.
        if (row != -1 && column == -1) {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.table_fixhead));
        } else {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.table_fixhead2));
        }
        if (row == -1) {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.table_fixhead));
        }


        return convertView;
    }

    @Override
    public int getHeight(int row) {
        return height;
    }

    @Override
    public int getWidth(int column) {
        return width;
    }

    @Override
    public int getItemViewType(int row, int column) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    class ViewHolder {
        TextView textView;
    }

}
