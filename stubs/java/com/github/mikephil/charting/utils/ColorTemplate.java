/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.utils.ColorTemplate from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project uses: JOYFUL_COLORS (colours chosen for this project).
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour lists for data sets. */
public final class ColorTemplate {

    /** Bright, mutually distinct colours: red, orange, yellow, green, blue. */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 57, 70),
            Color.rgb(244, 162, 97),
            Color.rgb(233, 196, 106),
            Color.rgb(42, 157, 143),
            Color.rgb(69, 123, 157)
    };

    private ColorTemplate() {
    }
}
