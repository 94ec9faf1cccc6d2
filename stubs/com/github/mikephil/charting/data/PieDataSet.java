// A stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public List<PieEntry> entries;
    public String label;
    public List<Integer> colors = new ArrayList<>();
    public float sliceSpace;
    public float selectionShift;
    public boolean drawIcons = true;
    public MPPointF iconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        // With no colours set, this stub returns one fixed colour instead of the library's default
        // colour.
        return colors.isEmpty() ? 0xFF00D3D0 : colors.get(index % colors.size());
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }

    public void setIconsOffset(MPPointF iconsOffset) {
        this.iconsOffset = iconsOffset;
    }
}
