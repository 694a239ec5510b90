/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting): the library is not served
 * by the registry here. One bar: its x index and its value.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
