/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting): the library is not
 * served by the registry here. A line series (see DataSet).
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }
}
