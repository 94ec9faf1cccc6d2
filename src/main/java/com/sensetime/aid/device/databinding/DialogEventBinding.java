/*
 * Holds the event filter dialog's views as final fields: an icon and a label for all events, a
 * label for the algorithm section and two recycler views. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores the views.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the event filter dialog: all events, the base and the algorithm event grids.
 */
public abstract class DialogEventBinding extends ViewDataBinding {
    @NonNull
    public final ImageView allIvTip;
    @NonNull
    public final TextView allTvTip;
    @NonNull
    public final RecyclerView baseRecycleview;
    @NonNull
    public final RecyclerView moreRecycleview;
    @NonNull
    public final TextView smartAlgoText;

    /**
     * Views are taken in field-name order and mix three types, so each argument must match its
     * declared type.
     */
    public DialogEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView allIvTip, TextView allTvTip, RecyclerView baseRecycleview, RecyclerView moreRecycleview, TextView smartAlgoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allIvTip = allIvTip;
        this.allTvTip = allTvTip;
        this.baseRecycleview = baseRecycleview;
        this.moreRecycleview = moreRecycleview;
        this.smartAlgoText = smartAlgoText;
    }

}
