/*
 * Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting): the library is not
 * served by the registry here. A view that keeps its CombinedData (see Chart); it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends Chart<CombinedData> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
