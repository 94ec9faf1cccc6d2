/*
 * Binding base class for the playback speed dialog. It holds one non-null text view for each speed
 * from 1x to 32x, plus a cancel view. The constructor passes the binding component, root and field
 * count to the superclass, then assigns each view once.
 */
package com.sensetime.aid.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the playback speed dialog.
 */
public abstract class VideoDialogPlaySpeedMultipleBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView speed16xText;
    @NonNull
    public final TextView speed1xText;
    @NonNull
    public final TextView speed2xText;
    @NonNull
    public final TextView speed32xText;
    @NonNull
    public final TextView speed4xText;
    @NonNull
    public final TextView speed8xText;

    /**
     * All seven parameters are TextView, so the compiler does not check their order: cancel, 16x,
     * 1x, 2x, 32x, 4x, 8x.
     */
    public VideoDialogPlaySpeedMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView speed16xText, TextView speed1xText, TextView speed2xText, TextView speed32xText, TextView speed4xText, TextView speed8xText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.speed16xText = speed16xText;
        this.speed1xText = speed1xText;
        this.speed2xText = speed2xText;
        this.speed32xText = speed32xText;
        this.speed4xText = speed4xText;
        this.speed8xText = speed8xText;
    }
}
