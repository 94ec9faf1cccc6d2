// A stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), written from the app's calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
