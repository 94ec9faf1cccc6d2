/*
 * Builds the staff list binding from an inflated layout. mapBindings walks the root view and
 * places each view whose id is in viewsWithIds at its slot in a six-slot array, and the second
 * constructor casts those slots into the parent's fields. Construction ends with invalidateAll, so
 * a rebind is pending until executeBindings resets dirtyFlags to 0. The StaffViewModel reaches the
 * binding through setVariable or setStaffViewModel and is only stored.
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
import com.sensetime.aid.smart.viewmodel.StaffViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityStaffBindingImpl extends ActivityStaffBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slots 1 to 5 match the layout's ids, and slot 0 is the root, so the array length passed
        // to mapBindings is 6. Adding a view needs a new slot here, a larger length and a matching
        // cast below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.search_input, 3);
        viewsWithIds.put(R.id.swipeRefreshLayout, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * Instantiates the bindings for a layout XML file.
     *
     * @param bindingComponent The binding component to use or {@code null} in which case the default one
     *                         will be used.
     * @param root             This must be the root View of the XML file.
     */
    public ActivityStaffBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ActivityStaffBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Example of the index shuffle: recyclerView is the parent's second view argument but sits
        // in slot 5, while searchInput is third and sits in slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 执行绑定操作,并重置标志
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        final int viewModelId = BR.staffViewModel;
        if (viewModelId == variableId) {
            setStaffViewModel((StaffViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStaffViewModel(@Nullable StaffViewModel staffViewModel) {
        this.staffViewModel = staffViewModel;
    }

    /**
     * 是否有UI需要更新
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 and the 2 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* 数据发生变化时被调用 */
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
