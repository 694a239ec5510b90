/*
 * Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting): the library is not served by
 * the registry here. One series: its entries and its title (label).
 */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;

    public DataSet(List<T> values, String label) {
        // Null values stay null here, whereas the library puts an empty list in their place.
        this.values = values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }
}
