// A stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    public PieDataSet dataSet;
    public PercentFormatter valueFormatter;
    public float valueTextSize;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /**
     * This value is only stored; no value text is drawn here, unlike MPAndroidChart.
     */
    public void setValueFormatter(PercentFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getYValueSum() {
        float sum = 0;
        for (PieEntry entry : dataSet.entries) {
            sum += Math.max(entry.getValue(), 0);
        }
        return sum;
    }
}
