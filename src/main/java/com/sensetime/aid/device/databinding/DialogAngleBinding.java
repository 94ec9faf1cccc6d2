/*
 * Gives the flip dialog's three text views to callers as final fields. The constructor fills them
 * once, from views a subclass has already found, and passes the binding component, root and local
 * field count to ViewDataBinding unchanged.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the picture flip dialog: normal, upside down and cancel.
 */
public abstract class DialogAngleBinding extends ViewDataBinding {
    @NonNull
    public final TextView angleNormel;
    @NonNull
    public final TextView angleUnNormel;
    @NonNull
    public final TextView cancelText;

    /**
     * Views arrive in field-name order, not layout order.
     */
    public DialogAngleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView angleNormel, TextView angleUnNormel, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleNormel = angleNormel;
        this.angleUnNormel = angleUnNormel;
        this.cancelText = cancelText;
    }

}
