/*
 * Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting): the library is not
 * served by the registry here. It holds a CombinedChart's line data and bar data.
 */
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }
}
