/*
 * Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting): the library is not served
 * by the registry here. The line series of a chart (see ChartData).
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
