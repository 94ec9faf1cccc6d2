/*
 * Holds typed references to a list screen: three header TextViews, each with a RecyclerView, a
 * LinearLayout content container and an empty-state TextView. It also has a bindable
 * NotOpenedSmartAlgoViewModel slot. The concrete subclass locates the eight views and passes them
 * to the constructor. This class sets no adapter, text or visibility itself.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.setting.ui.algo.NotOpenedSmartAlgoViewModel;

/**
 * Views of the AI service list: the three sections with their headers, and the empty view.
 */
public abstract class FragmentNotOpenedSmartAlgoBinding extends ViewDataBinding {
    @NonNull
    public final TextView cloudHeader;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView iappHeader;
    @NonNull
    public final RecyclerView rvCloud;
    @NonNull
    public final RecyclerView rvIapp;
    @NonNull
    public final RecyclerView rvSense;
    @NonNull
    public final TextView senseHeader;

    /**
     * Assigned by the subclass's setViewModel, which accepts null.
     */
    @Bindable
    public NotOpenedSmartAlgoViewModel mViewModel;

    /**
     * Eight views arrive already located, and each is stored once in a final field.
     */
    public FragmentNotOpenedSmartAlgoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cloudHeader, LinearLayout contentView, TextView emptyView, TextView iappHeader, RecyclerView rvCloud, RecyclerView rvIapp, RecyclerView rvSense, TextView senseHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudHeader = cloudHeader;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.iappHeader = iappHeader;
        this.rvCloud = rvCloud;
        this.rvIapp = rvIapp;
        this.rvSense = rvSense;
        this.senseHeader = senseHeader;
    }

}
