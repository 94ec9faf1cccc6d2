/*
 * Links the staff management detail layout to its binding. Five ids receive slots 1 to 5,
 * mapBindings fills a six-slot array from the root view, and the second constructor casts the
 * slots into the parent's fields, with slot 0 kept as the LinearLayout root. The constructor ends
 * with invalidateAll, which sets dirtyFlags to 2 and requests a rebind; executeBindings returns it
 * to 0, and hasPendingBindings reports whether it is nonzero.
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
import com.sensetime.aid.smart.viewmodel.StaffManagerViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityStaffManageDetailBindingImpl extends ActivityStaffManageDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // The highest slot is 5, so 6 is passed to mapBindings; a new view needs both a slot here
        // and a cast in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.date_tv, 3);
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
    public ActivityStaffManageDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ActivityStaffManageDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent wants dateTv first, so slot 3 leads, followed by ivBack (1), recyclerView
        // (5), swipeRefreshLayout (4) and title (2).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Called after clearing the root's tag, so the root view ends up tagged with this binding.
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
        final int viewModelId = BR.staffManagerViewModel;
        // This layout answers to BR.staffManagerViewModel. Any other id returns false.
        if (viewModelId == variableId) {
            // null passes the cast and clears the field; an object of another type throws
            // ClassCastException.
            setStaffManagerViewModel((StaffManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStaffManagerViewModel(@Nullable StaffManagerViewModel staffManagerViewModel) {
        // Assignment only: dirtyFlags keeps its value and no rebind is requested.
        this.staffManagerViewModel = staffManagerViewModel;
    }

    /**
     * 是否有UI需要更新
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Overwrites any value, including the starting -1, with 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
