/*
 * Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting): the library is not served by
 * the registry here. The common base of LineChart and CombinedChart: it keeps the data, x axis and
 * viewport it is given and draws the data plainly (see onDraw); no animation, touch or zoom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {
    /** One colour a set, in the order bars then lines: blue, orange, green, red, purple. */
    private static final int[] COLORS = {0xFF1E88E5, 0xFFF57C00, 0xFF2E7D32, 0xFFC62828, 0xFF6A1B9A};

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** The stand-in has no animation: it asks for one redraw. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** The bar sets of data, empty where it has none. */
    abstract List<BarDataSet> getBarSets(T data);

    /** The line sets of data, empty where it has none. */
    abstract List<LineDataSet> getLineSets(T data);

    /**
     * Draws the sets' labels above the plot, each in its set's colour; the bar sets as bars side by
     * side and the line sets as polylines with a dot at each value, all on one scale from 0 (or
     * the smallest value, if below 0) to the largest; value i stands over the x axis's label i,
     * written under the plot. Nothing is drawn while there is no data.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<BarDataSet> bars = getBarSets(data);
        List<DataSet<?>> sets = new ArrayList<>(bars);
        sets.addAll(getLineSets(data));
        String[] labels = xAxis.getValueFormatter() == null ? new String[0] : xAxis.getValueFormatter().getValues();
        int count = labels.length;
        float low = 0;
        float high = 0;
        for (DataSet<?> set : sets) {
            count = Math.max(count, set.getValues().size());
            for (Entry entry : set.getValues()) {
                low = Math.min(low, entry.getY());
                high = Math.max(high, entry.getY());
            }
        }
        if (count == 0) {
            return;
        }
        if (high == low) {
            high = low + 1;
        }
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        float left = textSize;
        float slot = (getWidth() - 2 * left) / count;
        float top = textSize * (sets.size() + 1);
        float bottom = getHeight() - 2 * textSize;
        float scale = (bottom - top) / (high - low);
        float zero = bottom + low * scale;

        for (int s = 0; s < sets.size(); s++) {
            DataSet<?> set = sets.get(s);
            paint.setColor(COLORS[s % COLORS.length]);
            paint.setStrokeWidth(textSize / 6);
            canvas.drawText(set.getLabel(), left, textSize * (s + 1), paint);
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getValues().size(); i++) {
                // Value i goes to slot i and the entry's x is never read, whereas the library
                // places each entry at its x.
                float y = zero - set.getValues().get(i).getY() * scale;
                if (s < bars.size()) {
                    float width = slot * 0.6f / bars.size();
                    float x = left + slot * i + slot * 0.2f + width * s;
                    canvas.drawRect(x, Math.min(y, zero), x + width, Math.max(y, zero), paint);
                } else {
                    float x = left + slot * (i + 0.5f);
                    canvas.drawCircle(x, y, textSize / 4, paint);
                    if (i > 0) {
                        canvas.drawLine(lastX, lastY, x, y, paint);
                    }
                    lastX = x;
                    lastY = y;
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, zero, getWidth() - left, zero, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.length; i++) {
            // Labels always go under the plot whatever the axis position, whereas the library
            // draws them where the XAxis position says.
            canvas.drawText(labels[i], left + slot * (i + 0.5f), bottom + textSize * 1.5f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
