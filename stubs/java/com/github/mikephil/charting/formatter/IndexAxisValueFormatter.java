/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.formatter.IndexAxisValueFormatter from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: the constructor taking the labels.
 */
package com.github.mikephil.charting.formatter;

/** Writes an axis value as the label at that index; values outside the labels get no text. */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values != null ? values : new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int indice = Math.round(value);
        if (indice < 0 || indice >= values.length) {
            return "";
        }
        return values[indice];
    }
}
