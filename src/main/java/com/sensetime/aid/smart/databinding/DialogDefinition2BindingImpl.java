/*
 * Concrete binding for a five-view dialog layout. The table numbers the views 1 to 5, mapBindings
 * fills a six-slot array from the root, and the constructor casts each slot into its base field
 * while keeping slot 0 as the root LinearLayout. dirtyFlags is set to 1 by invalidateAll during
 * construction and reset to 0 by executeBindings, which updates no views.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.R;

public class DialogDefinition2BindingImpl extends DialogDefinition2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slots run close, item1440, item1080, item720, item480, so the slot numbers do not follow
        // the digits in the names.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.closeButton, 1);
        viewsWithIds.put(R.id.item1440, 2);
        viewsWithIds.put(R.id.item1080, 3);
        viewsWithIds.put(R.id.item720, 4);
        viewsWithIds.put(R.id.item480, 5);
    }

    public DialogDefinition2BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root at 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public DialogDefinition2BindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, item480, the fourth argument, comes from bindings[5] because its id maps to
        // 5.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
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
        // Always false, since no variable is declared.
        return false;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
