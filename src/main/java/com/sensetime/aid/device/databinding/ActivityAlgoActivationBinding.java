/*
 * Holds typed, non-null references to one screen's views: three RecyclerView lists, each with a
 * TextView label (iTv, senseTv, cloudTv), a back ImageView, a title, a NestedScrollView and an
 * empty-state RelativeLayout. The fields are final and are set once by the constructor.
 * ActivityAlgoActivationBindingImpl calls it with views taken from the inflated layout. No
 * variable is declared here.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlgoActivationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cloudRecyclerView;
    @NonNull
    public final TextView cloudTv;
    @NonNull
    public final RecyclerView iRecyclerView;
    @NonNull
    public final TextView iTv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlEmptyView;
    @NonNull
    public final NestedScrollView scrollerView;
    @NonNull
    public final RecyclerView senseRecyclerView;
    @NonNull
    public final TextView senseTv;
    @NonNull
    public final TextView tvTitle;

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding and stores each view as
     * given. The argument order follows the field names alphabetically, not the layout order, so a
     * caller must match it exactly or views land in the wrong fields.
     */
    public ActivityAlgoActivationBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView cloudRecyclerView, TextView cloudTv, RecyclerView iRecyclerView, TextView iTv, ImageView ivBack, RelativeLayout rlContainer, RelativeLayout rlEmptyView, NestedScrollView scrollerView, RecyclerView senseRecyclerView, TextView senseTv, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cloudRecyclerView = cloudRecyclerView;
        this.cloudTv = cloudTv;
        this.iRecyclerView = iRecyclerView;
        this.iTv = iTv;
        this.ivBack = ivBack;
        this.rlContainer = rlContainer;
        this.rlEmptyView = rlEmptyView;
        this.scrollerView = scrollerView;
        this.senseRecyclerView = senseRecyclerView;
        this.senseTv = senseTv;
        this.tvTitle = tvTitle;
    }
}
