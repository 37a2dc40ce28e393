// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members this app calls.
// The stand-in chart draws no legend, so only the flag is kept.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
