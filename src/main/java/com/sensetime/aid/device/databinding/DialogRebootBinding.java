/*
 * Holds the tip, cancel and confirm text views of the dialog layout; the subclass finds them and
 * passes them through the constructor, which stores them in final fields after ViewDataBinding
 * setup.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the reboot dialog: cancel and confirm.
 */
public abstract class DialogRebootBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView tipText;

    public DialogRebootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView confirmText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tipText = tipText;
    }

}
