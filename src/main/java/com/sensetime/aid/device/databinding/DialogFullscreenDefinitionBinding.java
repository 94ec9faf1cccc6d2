/*
 * Holds the four text views of the full-screen resolution panel as final fields, set once in the
 * constructor from views a subclass found. The remaining arguments pass to ViewDataBinding
 * unchanged.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the full-screen resolution panel.
 */
public abstract class DialogFullscreenDefinitionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv1080;
    @NonNull
    public final TextView tv1440;
    @NonNull
    public final TextView tv480;
    @NonNull
    public final TextView tv720;

    /**
     * Arguments follow field-name order: 1080, 1440, 480, 720.
     */
    public DialogFullscreenDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1080, TextView tv1440, TextView tv480, TextView tv720) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1080 = tv1080;
        this.tv1440 = tv1440;
        this.tv480 = tv480;
        this.tv720 = tv720;
    }
}
