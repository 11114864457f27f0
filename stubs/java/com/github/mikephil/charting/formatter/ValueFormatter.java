/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.formatter.ValueFormatter from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project uses: getFormattedValue(float), which it overrides.
 */
package com.github.mikephil.charting.formatter;

/** Turns a value drawn on a chart into its text. */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
