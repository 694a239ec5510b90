/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): the library is not served
 * by the registry here. A view that keeps its LineData (see Chart); it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
