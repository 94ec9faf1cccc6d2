/*
 * Finishes FragmentMyPageBinding for a layout whose root is a ScrollView. mapBindings fills a
 * 13-slot array using the static id table, and the constructor casts slots 1 to 12 into the
 * parent's fields in parameter order. setVariable sends the viewModel id to setViewModel, which
 * only stores the model. The dirty flag is set by invalidateAll and zeroed by executeBindings, and
 * no view is bound.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.sensetime.aid.my.MyPageViewModel;
import com.sensetime.aid.my.R;
import com.sensetime.aid.senseface.videoplayer.BR;

public class FragmentMyPageBindingImpl extends FragmentMyPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_my_head_view, 1);
        sViewsWithIds.put(R.id.iv_my_head_icon, 2);
        sViewsWithIds.put(R.id.tv_my_name, 3);
        sViewsWithIds.put(R.id.tv_my_phone_num, 4);
        sViewsWithIds.put(R.id.sw_my_wifi_check, 5);
        sViewsWithIds.put(R.id.sw_my_safe_check, 6);
        sViewsWithIds.put(R.id.rl_my_money_view, 7);
        sViewsWithIds.put(R.id.rl_my_order_view, 8);
        sViewsWithIds.put(R.id.rl_my_msg_view, 9);
        sViewsWithIds.put(R.id.rl_my_help_view, 10);
        sViewsWithIds.put(R.id.rl_my_about_view, 11);
        // Twelve ids fill slots 1 to 12 and the root fills slot 0, which gives 13.
        sViewsWithIds.put(R.id.bt_my_login_out, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot. For example, slot 12 (bt_my_login_out) becomes loginOutButton, slot 1
        // (rl_my_head_view) becomes headView, and slot 5 (sw_my_wifi_check) becomes wifiCheck.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the pending marker. Any nonzero value makes hasPendingBindings
                // true.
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
        // Returns true only for viewModel. Any other id returns false, so the caller knows the
        // variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyPageViewModel ViewModel) {
        // Only stores the reference. The dirty flag is left alone and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view, including after a new view model
            // is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
