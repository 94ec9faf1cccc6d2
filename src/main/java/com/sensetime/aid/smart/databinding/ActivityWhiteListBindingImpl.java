/*
 * Concrete binding for the list layout. A static table numbers four view ids, mapBindings fills a
 * five-slot array from the root, and the second constructor casts the slots into the base fields
 * while keeping slot 0 as the root LinearLayout. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flags again. setVariable accepts the view
 * model id alone.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.WhiteListViewModel;

public class ActivityWhiteListBindingImpl extends ActivityWhiteListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slots 1 to 4 pick each view's index in the bindings array, while index 0 is taken as the
        // root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.totalTv, 1);
        viewsWithIds.put(R.id.swipeRefreshLayout, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.deleteButton, 4);
    }

    public ActivityWhiteListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size 5 is slot 0 plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ActivityWhiteListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Follows the base constructor order: deleteButton comes first from bindings[4], and
        // totalTv comes last from bindings[1].
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.sensetime.aid.smart.view.SmartSwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; a matching id with an object of another type fails the cast.
        if (BR.whiteList == variableId) {
            setWhiteList((WhiteListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWhiteList(@Nullable WhiteListViewModel whiteList) {
        this.whiteList = whiteList;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
