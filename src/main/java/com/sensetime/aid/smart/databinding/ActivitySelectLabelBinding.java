/*
 * Abstract binding for a screen with a back ImageView, an EditText and a RecyclerView, plus a
 * LabelViewModel slot. ActivitySelectLabelBindingImpl finds the three views and passes them to the
 * constructor, which stores each in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.viewmodel.LabelViewModel;

public abstract class ActivitySelectLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    /**
     * Null until the subclass setter assigns it.
     */
    @Bindable
    public LabelViewModel labelviewmodel;

    public ActivitySelectLabelBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }
}
