/*
 * Binds the home page layout. mapBindings places 12 views plus the root into a 13-slot array, and
 * the constructor passes them to the parent and creates one click listener. executeBindings
 * attaches that listener to imageButton whenever flag 0x2 is dirty. The view model given to
 * setViewModel is never applied during binding; onItemClick reads it at click time.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.ui.home.HomePageViewModel;
import com.sensetime.aid.yunzhulao.R;

import app.listener.IndexClickListener;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here, so mapBindings fills it from the view's binding tag instead of
        // its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_organization_block, 2);
        sViewsWithIds.put(R.id.img_add_new, 3);
        sViewsWithIds.put(R.id.imageButton_msg, 4);
        sViewsWithIds.put(R.id.imageButton_msg_sys, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.ll_storage_cloud, 7);
        sViewsWithIds.put(R.id.space_lists_rg, 8);
        sViewsWithIds.put(R.id.rv_home_space_lists, 9);
        sViewsWithIds.put(R.id.ib_home_space_manager, 10);
        sViewsWithIds.put(R.id.rc_devices_list, 11);
        sViewsWithIds.put(R.id.iv_help, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, slot 10
        // (ib_home_space_manager) comes first and slot 6 (swipeRefreshLayout) comes last.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Besides the root, imageButton is the only view whose tag is cleared, since it is the one
        // that gets a binding.
        this.imageButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, so the next pass reattaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 stores the view model and returns true; any other id, such as 7, changes nothing
        // and returns false.
        if (45 == variableId) {
            setViewModel((HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 alone causes no rebinding work, because executeBindings only acts on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set while binding runs starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HomePageViewModel viewModel = mViewModel;

        // Reads mViewModel once into a local variable. If no model is set, a click does nothing;
        // position and view are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleListMode();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
