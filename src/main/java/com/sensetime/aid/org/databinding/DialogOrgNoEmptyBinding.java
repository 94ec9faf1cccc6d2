/*
 * Keeps one reference, the dialog's confirm text view, in a final field set by the constructor;
 * there is no bindable variable.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of the not-empty organisation dialog.
 */
public abstract class DialogOrgNoEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;

    public DialogOrgNoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
    }
}
