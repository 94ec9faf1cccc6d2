/*
 * Connects an inflated layout whose root is a ScrollView to the ActivitySoiSettingBinding fields.
 * 27 view ids get slots 1 to 27, mapBindings fills a 28-slot array, and the array constructor
 * casts each slot to its view type before passing it to the base constructor. Among those types
 * are an org.webrtc SurfaceViewRenderer, a ProgressBar and a CutView. The dirty flag word, guarded
 * by the instance lock, is set by invalidateAll at construction and cleared by executeBindings,
 * which updates no view. The one variable accepted is keyed by BR.roiSettingViewModel, not by
 * BR.viewModel.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;
import com.sensetime.aid.setting.ui.RoiSettingViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivitySoiSettingBindingImpl extends ActivitySoiSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; -1 is overwritten by the constructor's call to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;

    static {
        sIncludes = null;
        // Slot 0 stays for the ScrollView root. The cloudDirection images take slots 20 to 23, and
        // ivLeft, ivTop, ivRight and ivBottom take slots 24 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rlVideoContainer, 5);
        sViewsWithIds.put(R.id.svrVideo, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
        sViewsWithIds.put(R.id.cutView, 8);
        sViewsWithIds.put(R.id.rlAdd, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
        sViewsWithIds.put(R.id.addTv, 11);
        sViewsWithIds.put(R.id.rlDelete, 12);
        sViewsWithIds.put(R.id.ivDelete, 13);
        sViewsWithIds.put(R.id.deleteTv, 14);
        sViewsWithIds.put(R.id.rlReverse, 15);
        sViewsWithIds.put(R.id.ivReverse, 16);
        sViewsWithIds.put(R.id.reverseTv, 17);
        sViewsWithIds.put(R.id.tvCloudCheck, 18);
        sViewsWithIds.put(R.id.rlCloud, 19);
        sViewsWithIds.put(R.id.cloudDirectionLeft, 20);
        sViewsWithIds.put(R.id.cloudDirectionTop, 21);
        sViewsWithIds.put(R.id.cloudDirectionRight, 22);
        sViewsWithIds.put(R.id.cloudDirectionBottom, 23);
        sViewsWithIds.put(R.id.ivLeft, 24);
        sViewsWithIds.put(R.id.ivTop, 25);
        sViewsWithIds.put(R.id.ivRight, 26);
        sViewsWithIds.put(R.id.ivBottom, 27);
    }

    public ActivitySoiSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus the root slot; it has to grow whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivitySoiSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The first is the view
        // with id addTv from slot 11, then those with ids cloudDirectionBottom (23),
        // cloudDirectionLeft (20), cloudDirectionRight (22) and cloudDirectionTop (21). Many
        // arguments share ImageView or RelativeLayout, so two swapped indexes of the same type
        // would still compile.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[21], (com.sensetime.aid.base.view.CutView) bindings[8], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[25], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[17], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[19], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[5], (org.webrtc.SurfaceViewRenderer) bindings[6], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root, so
        // DataBindingUtil lookups on that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are dropped; requestRebind is called
            // only after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a flag set or cleared on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.roiSettingViewModel matches; passing BR.viewModel returns false and stores
        // nothing.
        if (BR.roiSettingViewModel == variableId) {
            setViewModel((RoiSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RoiSettingViewModel ViewModel) {
        // mViewModel is declared in the base class; only the reference is stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; nothing else is bound.
            mDirtyFlags = 0;
        }
    }

}
