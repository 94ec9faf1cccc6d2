/*
 * Abstract binding for a screen with a back ImageView, a TextView title, an EditText for input and
 * a RecyclerView, plus a SearchViewModel slot. ActivitySearchBindingImpl pulls these views from
 * the inflated tree and passes them to the constructor, which stores each once in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.viewmodel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView title;

    /**
     * Null until it is set through the subclass setter.
     */
    @Bindable
    public SearchViewModel searchInputviewmodel;

    public ActivitySearchBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, EditText searchInput, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.title = title;
    }
}
