/*
 * Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting): the library is not
 * served by the registry here. It keeps the chart's zoom/scroll matrix.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();

    /** Takes newMatrix as the chart's matrix, redrawing the chart if asked, and returns it. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // The matrix is kept as given, whereas the library first limits its scale and translation.
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrixTouch;
    }
}
