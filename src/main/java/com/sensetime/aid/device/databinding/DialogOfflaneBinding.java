/*
 * Holds the one text view of the dialog layout in a final field, so callers can reach it after the
 * generated subclass has found it in the tree.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the device offline dialog.
 */
public abstract class DialogOfflaneBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;

    public DialogOfflaneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
    }
}
