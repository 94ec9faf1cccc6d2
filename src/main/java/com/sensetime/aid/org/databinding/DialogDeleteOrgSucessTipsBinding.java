/*
 * Base binding for the success tip dialog that adds nothing beyond ViewDataBinding's own
 * constructor arguments.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The delete-succeeded tip dialog: no view is referenced.
 */
public abstract class DialogDeleteOrgSucessTipsBinding extends ViewDataBinding {

    public DialogDeleteOrgSucessTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
