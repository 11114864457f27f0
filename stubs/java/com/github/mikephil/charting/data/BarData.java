/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.data.BarData from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: the constructor taking data sets and setBarWidth; the getters serve BarChart's drawing.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a BarChart shows and the width of each bar, as a fraction of one x step. */
public class BarData {

    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
