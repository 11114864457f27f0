/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.components.Description from MPAndroidChart
 * (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: setEnabled(boolean).
 */
package com.github.mikephil.charting.components;

/** A chart's description; the project only switches it on or off. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
