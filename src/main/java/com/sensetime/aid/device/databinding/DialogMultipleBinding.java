/*
 * Holds the playback speed dialog's seven text views, a cancel label and six speed options, as
 * final fields assigned once in the constructor. The binding component, root and local field count
 * go on to ViewDataBinding unchanged.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the playback speed dialog.
 */
public abstract class DialogMultipleBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView speed16xView;
    @NonNull
    public final TextView speed1xView;
    @NonNull
    public final TextView speed2xView;
    @NonNull
    public final TextView speed32xView;
    @NonNull
    public final TextView speed4xView;
    @NonNull
    public final TextView speed8xView;

    /**
     * Parameters follow field-name order, cancelView first and speed8xView last, with speed16xView
     * before speed1xView, so match each view by name.
     */
    public DialogMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView, TextView speed16xView, TextView speed1xView, TextView speed2xView, TextView speed32xView, TextView speed4xView, TextView speed8xView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.speed16xView = speed16xView;
        this.speed1xView = speed1xView;
        this.speed2xView = speed2xView;
        this.speed32xView = speed32xView;
        this.speed4xView = speed4xView;
        this.speed8xView = speed8xView;
    }
}
