/*
 * Connects the settings screen layout to its binding. The static table gives each view with an id
 * a slot, mapBindings fills a four-slot array from the root view, and the slots are cast and
 * handed to the parent binding, with slot 0 kept as the root layout. dirtyFlags is the only rebind
 * state: invalidateAll sets it to 2 at the end of construction, executeBindings clears it, and
 * hasPendingBindings reads it.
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
import com.sensetime.aid.smart.viewmodel.SettingViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivitySmartSettingBindingImpl extends ActivitySmartSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before the constructor
     * returns.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slot 0 is reserved for the root, so the ids use slots 1 to 3; the highest slot, 3, is
        // why the constructor asks mapBindings for 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Instantiates the bindings for a layout XML file.
     *
     * @param bindingComponent The binding component to use or {@code null} in which case the default one
     *                         will be used.
     * @param root             This must be the root View of the XML file.
     */
    public ActivitySmartSettingBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ActivitySmartSettingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's order ImageView, RecyclerView, TextView, hence slots 1, 3
        // and 2; localFieldCount 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 执行绑定操作,并重置标志
     */
    @Override
    public void executeBindings() {
        // Only the flag is cleared; no view property is written here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        final int viewModelId = BR.settingViewModel;
        // A value of the wrong type fails the cast with ClassCastException; null is stored as is.
        if (viewModelId == variableId) {
            setSettingViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingViewModel(@Nullable final SettingViewModel viewModel) {
        this.viewModel = viewModel;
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
