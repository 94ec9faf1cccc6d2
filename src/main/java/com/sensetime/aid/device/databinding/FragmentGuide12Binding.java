/*
 * Holds a single image view of the layout in a final field, stored after the ViewDataBinding
 * parent is built; unlike FragmentGuide1Binding, it has no view model variable.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The second variant of the first add-device page.
 */
public abstract class FragmentGuide12Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevice;

    public FragmentGuide12Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
    }

}
