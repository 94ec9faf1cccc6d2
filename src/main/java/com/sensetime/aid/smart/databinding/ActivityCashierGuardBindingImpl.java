/*
 * Builds the cashier-guard screen binding, though the view model it accepts is a
 * NightGuardViewModel under the nightGuardViewModel id. The static table assigns 21 view ids their
 * slots, mapBindings fills a 22-entry array with the root first, and the second constructor casts
 * each entry in the parent's order. Setting the view model stores it only. executeBindings clears
 * the lock-guarded dirty flag and does not update views.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityCashierGuardBindingImpl extends ActivityCashierGuardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. For example, R.id.cutView maps to 15, which is cast to a CutView.
        // R.id.swipeRefreshLayout maps to 20, cast to a SmartSwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivRightTopTips, 3);
        sViewsWithIds.put(R.id.rlTipsContainer, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.tipsTv, 6);
        sViewsWithIds.put(R.id.ivRightCancel, 7);
        sViewsWithIds.put(R.id.tvTip1, 8);
        sViewsWithIds.put(R.id.date_tv, 9);
        sViewsWithIds.put(R.id.rc_devices_list, 10);
        sViewsWithIds.put(R.id.cl_video, 11);
        sViewsWithIds.put(R.id.svrVideo, 12);
        sViewsWithIds.put(R.id.receivedBitrate, 13);
        sViewsWithIds.put(R.id.pbLoading, 14);
        sViewsWithIds.put(R.id.cutView, 15);
        sViewsWithIds.put(R.id.retry_view, 16);
        sViewsWithIds.put(R.id.tvTip, 17);
        sViewsWithIds.put(R.id.retry, 18);
        sViewsWithIds.put(R.id.title1, 19);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityCashierGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityCashierGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two RecyclerViews (slots 10 and 21) and many TextViews are passed. Their positions must
        // match the parent's parameters, since a swap compiles but binds the wrong list or label.
        // A type mismatch fails with ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.sensetime.aid.base.view.CutView) bindings[15], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[16], (android.widget.RelativeLayout) bindings[4], (org.webrtc.SurfaceViewRenderer) bindings[12], (com.sensetime.aid.smart.view.SmartSwipeRefreshLayout) bindings[20]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root's tag and attaches this binding to the root view. The binding is
        // marked dirty only after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a bind is pending. The lock serializes this write with the reset in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from construction until the first executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. For this id, a non-NightGuardViewModel value throws
        // ClassCastException.
        if (BR.nightGuardViewModel == variableId) {
            setViewModel((NightGuardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NightGuardViewModel ViewModel) {
        // Only stores the model. No rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the bind, and no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
