/*
 * Builds the video-screen binding from an inflated root. Fifteen view ids map to slots 1 to 15 of
 * a sixteen-slot array filled by mapBindings, and each slot is cast and passed to the parent in
 * the same order. Because this layout declares no variables and observes no fields, the binding's
 * only state is the dirty-flag long, set by invalidateAll and cleared by executeBindings under the
 * instance monitor.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids are listed in name order, so slot n is the n-th view argument to the parent
        // constructor; adding a view in the middle shifts every later slot.
        sViewsWithIds.put(R.id.btnPrivacyOff, 1);
        sViewsWithIds.put(R.id.callingAnimView, 2);
        sViewsWithIds.put(R.id.ivCall, 3);
        sViewsWithIds.put(R.id.ivStream, 4);
        sViewsWithIds.put(R.id.ivTalk, 5);
        sViewsWithIds.put(R.id.layoutCallIdle, 6);
        sViewsWithIds.put(R.id.layoutPlaceholder, 7);
        sViewsWithIds.put(R.id.layoutPrivacy, 8);
        sViewsWithIds.put(R.id.layoutStreamToggle, 9);
        sViewsWithIds.put(R.id.layoutTitleBar, 10);
        sViewsWithIds.put(R.id.rlVideo, 11);
        sViewsWithIds.put(R.id.tvCallTime, 12);
        sViewsWithIds.put(R.id.tvDeviceName, 13);
        sViewsWithIds.put(R.id.tvPrivacyTip, 14);
        sViewsWithIds.put(R.id.tvStream, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 holds the root and slots 1 to 15 hold the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root of this layout is a RelativeLayout, unlike the LinearLayout roots of the other
        // screens; the cast must change if the layout's root type changes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
