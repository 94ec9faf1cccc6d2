/*
 * Holds the content, cancel and confirm text views of a dialog layout as final fields, set once in
 * the constructor after the ViewDataBinding parent is set up with the component, root and local
 * field count.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the cloud-recording package dialog: content, cancel and confirm.
 */
public abstract class DialogRecordMealBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;

    public DialogRecordMealBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView confirmText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
    }

}
