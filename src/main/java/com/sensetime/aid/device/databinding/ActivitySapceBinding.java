/*
 * Holds typed references to the five views with ids on a screen that has a back icon, a right
 * icon, a space name, a list and a save text, plus a bindable view model slot. A subclass finds
 * the views and passes them to the constructor, which only stores them. Nothing here reads or
 * writes the views.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.setting.ui.SpaceActivityViewModel;

/**
 * Views of the space choice screen: the current space, the list and the save button.
 */
public abstract class ActivitySapceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSpaceName;

    @Bindable
    public SpaceActivityViewModel mViewModel;

    /**
     * Arguments come in name order rather than layout order, so a subclass must match each view to
     * its parameter by position.
     */
    public ActivitySapceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRight, RecyclerView recyclerView, TextView tvSave, TextView tvSpaceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
        this.tvSpaceName = tvSpaceName;
    }

}
