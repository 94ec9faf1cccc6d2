/*
 * Base binding type for the select hours dialog; it declares no view fields and no variables and
 * only passes the root and the field count to ViewDataBinding.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectHoursBinding extends ViewDataBinding {

    public DialogSelectHoursBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
