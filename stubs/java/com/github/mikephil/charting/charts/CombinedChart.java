/*
 * Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting): the library is not
 * served by the registry here. A view that keeps its CombinedData and draws its bars and its line
 * (see Chart).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class CombinedChart extends Chart<CombinedData> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    List<BarDataSet> getBarSets(CombinedData data) {
        // Bar data and line data must both be set here, whereas the library draws either one
        // alone.
        return data.getBarData().getDataSets();
    }

    @Override
    List<LineDataSet> getLineSets(CombinedData data) {
        return data.getLineData().getDataSets();
    }
}
