// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members this app calls.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;
    private boolean drawValues = true;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The stand-in chart writes no values on its slices, so only the flag is kept. */
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
