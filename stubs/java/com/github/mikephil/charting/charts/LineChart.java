/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): the library is not served
 * by the registry here. A view that keeps its LineData and draws its lines (see Chart).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Collections;
import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    List<BarDataSet> getBarSets(LineData data) {
        return Collections.emptyList();
    }

    @Override
    List<LineDataSet> getLineSets(LineData data) {
        return data.getDataSets();
    }
}
