/*
 * Holds a point as col and row set by the constructor, col first; width and height stay 0.0 until
 * assigned directly through the public fields.
 */
package com.zendebex.informationforrizhao.bean;

public class ImagePoint {
    public double width;
    public double height;
    public double row;
    public double col;

    public ImagePoint(double col, double row) {
        this.col = col;
        this.row = row;
    }
}
