/*
 * Holds the six speed options of the full-screen playback panel as final text view fields,
 * assigned once in the constructor from views a subclass supplies. The binding component, root and
 * local field count go to ViewDataBinding unchanged.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the full-screen playback speed panel.
 */
public abstract class DialogFullscreenMultipleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMultiple16x;
    @NonNull
    public final TextView tvMultiple1x;
    @NonNull
    public final TextView tvMultiple2x;
    @NonNull
    public final TextView tvMultiple32x;
    @NonNull
    public final TextView tvMultiple4x;
    @NonNull
    public final TextView tvMultiple8x;

    /**
     * Parameters are in field-name order, so 16x precedes 1x and 32x precedes 4x; pass each view
     * by its field name, not by speed.
     */
    public DialogFullscreenMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMultiple16x, TextView tvMultiple1x, TextView tvMultiple2x, TextView tvMultiple32x, TextView tvMultiple4x, TextView tvMultiple8x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMultiple16x = tvMultiple16x;
        this.tvMultiple1x = tvMultiple1x;
        this.tvMultiple2x = tvMultiple2x;
        this.tvMultiple32x = tvMultiple32x;
        this.tvMultiple4x = tvMultiple4x;
        this.tvMultiple8x = tvMultiple8x;
    }
}
