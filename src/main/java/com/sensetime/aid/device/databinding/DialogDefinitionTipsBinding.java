/*
 * Keeps the resolution tip dialog's single text view as a final field, set only by the constructor
 * after it forwards its other arguments to ViewDataBinding.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the resolution tip dialog.
 */
public abstract class DialogDefinitionTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    public DialogDefinitionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }
}
