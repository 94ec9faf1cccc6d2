/*
 * Declares no view fields for the calibration progress dialog, so the binding's root is its only
 * view. The constructor just forwards its three arguments to ViewDataBinding.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the pan-tilt calibration progress dialog.
 */
public abstract class DialogCloudCheckLoadingBinding extends ViewDataBinding {

    public DialogCloudCheckLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
