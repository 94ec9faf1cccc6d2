/*
 * Holds ready-made references to the add-reference-person screen's views plus a slot for its view
 * model. A subclass finds the views in the inflated layout and hands them to the constructor,
 * which stores each one in a final field so screen code can use them without its own lookups.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.AddRefPersonViewModel;

public abstract class ActivityAddRefPersonBinding extends ViewDataBinding {

    @NonNull
    public final SettingTextItem addRefPerson;

    @NonNull
    public final SettingTextItem addRefPersonTag;

    @NonNull
    public final MaterialButton btDelete;

    @NonNull
    public final EditText groupNameEt;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView title;

    /**
     * Starts null and changes only when a subclass setter assigns it.
     */
    @Bindable
    public AddRefPersonViewModel mViewModel;

    /**
     * Views must be passed in this parameter order, not in layout order. The two SettingTextItem
     * arguments share a type, so swapping them still compiles but would attach each field to the
     * other view.
     */
    public ActivityAddRefPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SettingTextItem addRefPerson, SettingTextItem addRefPersonTag, MaterialButton btDelete,
                                          EditText groupNameEt, ImageView ivBack, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRefPerson = addRefPerson;
        this.addRefPersonTag = addRefPersonTag;
        this.btDelete = btDelete;
        this.groupNameEt = groupNameEt;
        this.ivBack = ivBack;
        this.title = title;
    }
}
