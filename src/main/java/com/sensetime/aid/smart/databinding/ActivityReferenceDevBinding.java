/*
 * Abstract binding that keeps the screen's RecyclerView and a RefDevViewModel slot.
 * ActivityReferenceDevBindingImpl finds the view in the inflated tree and passes it up through the
 * constructor.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.viewmodel.RefDevViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityReferenceDevBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public and not final, so the subclass setter writes it directly; it stays null until that
     * setter runs.
     */
    @Bindable
    public RefDevViewModel deviceActivity;

    public ActivityReferenceDevBinding(Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
