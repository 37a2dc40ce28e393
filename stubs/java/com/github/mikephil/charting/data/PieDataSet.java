// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.entries = yVals;
        this.label = label;
        colors.add(Color.GRAY);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Colours are used in turn: entry i gets colour i modulo the number of colours. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
