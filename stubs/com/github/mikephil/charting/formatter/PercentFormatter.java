// A stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), written from the app's calls.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {

    public String getFormattedValue(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f %%", value);
    }
}
