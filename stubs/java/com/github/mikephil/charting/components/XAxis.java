/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.components.XAxis from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: setValueFormatter, setCenterAxisLabels, setPosition (BOTTOM), setGranularity, setGranularityEnabled and setAxisMinimum; the getters serve BarChart's drawing.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** The horizontal axis of a chart: where its labels go and how they are written. */
public class XAxis {

    /** Where the labels are drawn. */
    public enum XAxisPosition {
        BOTTOM
    }

    private ValueFormatter valueFormatter;
    private boolean centerAxisLabels;
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private float axisMinimum;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
        this.centerAxisLabels = centerAxisLabels;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Smallest step between two labels, used when granularity is enabled. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** The x value at the left edge of the chart. */
    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
