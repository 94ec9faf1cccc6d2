/*
 * Holds the five text views of the dialog layout, four option buttons and a close button, in final
 * fields. The subclass passes them in the parent's alphabetical parameter order (close, then
 * first, fourth, second, third), which is not the order of its slots.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the upgrade time dialog: four choices and close.
 */
public abstract class DialogUpgradeTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView firstOptionButton;
    @NonNull
    public final TextView fourthOptionButton;
    @NonNull
    public final TextView secondOptionButton;
    @NonNull
    public final TextView thirdOptionButton;

    /**
     * Calls the ViewDataBinding constructor first, then stores each view.
     */
    public DialogUpgradeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView firstOptionButton, TextView fourthOptionButton, TextView secondOptionButton, TextView thirdOptionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.firstOptionButton = firstOptionButton;
        this.fourthOptionButton = fourthOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.thirdOptionButton = thirdOptionButton;
    }

}
