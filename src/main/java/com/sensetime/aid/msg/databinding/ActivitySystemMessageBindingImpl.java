/*
 * Concrete binding for the system message list layout. mapBindings fills a 3-slot array, with the
 * root LinearLayout at slot 0, the refresh layout at slot 1 and the recycler view at slot 2. The
 * constructor passes these up in the base constructor's order. executeBindings only clears the
 * dirty flags and binds nothing, so the view model reaches no view.
 */
package com.sensetime.aid.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.viewmodel.SystemMessageViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActivitySystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the two mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ActivitySystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView (slot 2) comes before refreshLayout (slot 1) because the base constructor
        // takes its parameters in alphabetical order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartSwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 marks a rebind as pending. The first call comes from the constructor and
                // replaces the initial -1.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SystemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SystemMessageViewModel viewModel) {
        // Only stores the model. No rebind follows, and executeBindings does not read the model
        // anyway.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
