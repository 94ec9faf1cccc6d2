/*
 * Fills ActivityTempLeaveBinding from an inflated tree. The two-argument constructor has
 * mapBindings collect a 20-slot array: slot 0 is the root LinearLayout and slots 1 to 19 are the
 * views keyed by sViewsWithIds. The three-argument constructor casts each slot, hands the nineteen
 * views to the parent in its parameter order, clears the root tag, registers this binding on the
 * root and calls invalidateAll. After that only dirtyFlags changes: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

import org.webrtc.SurfaceViewRenderer;


/**
 * Binding for the temporary leave screen: live view, talk button and the event list of one day.
 */
public class ActivityTempLeaveBindingImpl extends ActivityTempLeaveBinding {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes run in table order from tvTitle at 1 to rvEvents at 19, and each must equal the
        // slot the constructor casts. For example, ivCalendar is put at 17 and read from
        // bindings[17] as the first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tipsLayout, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.ivTipsClose, 5);
        sViewsWithIds.put(R.id.tvNotice, 6);
        sViewsWithIds.put(R.id.rvDevices, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.regionView, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.retryLayout, 11);
        sViewsWithIds.put(R.id.tvBitrate, 12);
        sViewsWithIds.put(R.id.tvCallTime, 13);
        sViewsWithIds.put(R.id.tvSpeak, 14);
        sViewsWithIds.put(R.id.tvEventTitle, 15);
        sViewsWithIds.put(R.id.tvDate, 16);
        sViewsWithIds.put(R.id.ivCalendar, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.rvEvents, 19);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nonzero means a binding pass is pending; the field starts at -1 and invalidateAll replaces
     * it before the constructor returns.
     */
    public long dirtyFlags = -1;

    public ActivityTempLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 ids; a smaller count would leave no room for the highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityTempLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for localFieldCount, so nothing is observed and onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[10]
                , (SmartSwipeRefreshLayout) bindings[18]
                , (CutView) bindings[9]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[19]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (SurfaceViewRenderer) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false with no change. A matching id with an
        // object that is not a NightGuardViewModel throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NightGuardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NightGuardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
