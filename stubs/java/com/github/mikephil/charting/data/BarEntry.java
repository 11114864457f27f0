/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.data.BarEntry from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: the (x, y) constructor; the getters serve BarChart's drawing.
 */
package com.github.mikephil.charting.data;

/** One bar: its position x on the axis and its value y. */
public class BarEntry {

    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
