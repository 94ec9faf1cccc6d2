/*
 * Holds a screen's views together with its ContactActivityViewModel. The views are two
 * EditTextWithClear inputs (evContactPhone, etCode), tvGetCode and tvSave TextViews, a title, a
 * back ImageView and two containers. The view fields are final and set once by the constructor.
 * viewModel is the mutable @Bindable field.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.setting.ui.ContactActivityViewModel;

public abstract class ActivityContactBinding extends ViewDataBinding {

    @Bindable
    public ContactActivityViewModel viewModel;
    @NonNull
    public final EditTextWithClear etCode;
    @NonNull
    public final EditTextWithClear evContactPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContactContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given, in alphabetical field order. The Impl must pass its array slots
     * in this same order.
     */
    public ActivityContactBinding(Object bindingComponent, View root, int localFieldCount, EditTextWithClear etCode, EditTextWithClear evContactPhone, ImageView ivBack, LinearLayout llContactContainer, RelativeLayout rlContainer, TextView tvGetCode, TextView tvSave, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.evContactPhone = evContactPhone;
        this.ivBack = ivBack;
        this.llContactContainer = llContactContainer;
        this.rlContainer = rlContainer;
        this.tvGetCode = tvGetCode;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
