/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.animation.Easing from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project uses: EaseInOutCubic, passed to PieChart.animateY.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {

    /** A curve mapping elapsed time (0..1) to animation progress (0..1). */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Slow start, fast middle, slow end (cubic). */
    public static final EasingFunction EaseInOutCubic = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            if (t < 0.5f) {
                return 4f * t * t * t;
            }
            float f = -2f * t + 2f;
            return 1f - f * f * f / 2f;
        }
    };

    private Easing() {
    }
}
