/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting): the library is not
 * served by the registry here. A bar series (see DataSet).
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
