/*
 * Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting): the library is not served by
 * the registry here. The bar series of a chart (see ChartData).
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
}
