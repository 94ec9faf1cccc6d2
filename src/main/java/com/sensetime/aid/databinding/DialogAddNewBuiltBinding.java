/*
 * Holds the four TextViews of the add-new dialog layout as final, non-null fields, so callers get
 * typed access without looking views up by id.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddNewBuiltBinding extends ViewDataBinding {
    @NonNull
    public final TextView addNewCancel;
    @NonNull
    public final TextView addNewDevice;
    @NonNull
    public final TextView addNewOrg;
    @NonNull
    public final TextView addNewSpace;

    /**
     * Each view argument goes into the field of the same name. All four are TextViews, so swapping
     * two arguments still compiles but binds the wrong views.
     */
    public DialogAddNewBuiltBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addNewCancel, TextView addNewDevice, TextView addNewOrg, TextView addNewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewCancel = addNewCancel;
        this.addNewDevice = addNewDevice;
        this.addNewOrg = addNewOrg;
        this.addNewSpace = addNewSpace;
    }
}
