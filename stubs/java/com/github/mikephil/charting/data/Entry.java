/*
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting): the library is not served by
 * the registry here. One point: its x index and its value.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
