/*
 * Maps the call screen's inflated layout, including a WebRTC video surface, a cloud direction pad,
 * wave views and answer/hang-up icons, onto typed binding fields. mapBindings uses the 27-entry id
 * table to fill a 28-slot array. The second constructor casts each slot in the parent's parameter
 * order, then marks the binding dirty. Assigning the call view model only stores it.
 * executeBindings clears the dirty flag without setting any view, and the lock keeps flag reads
 * and writes consistent across threads.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.CallViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityCallBindingImpl extends ActivityCallBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the other slots come from here. For example, R.id.svrVideo gets
        // slot 5, which becomes a SurfaceViewRenderer. R.id.title_bar gets slot 1, cast to a
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cl_video, 4);
        sViewsWithIds.put(R.id.svrVideo, 5);
        sViewsWithIds.put(R.id.ivVideo, 6);
        sViewsWithIds.put(R.id.receivedBitrate, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.pbLoading, 9);
        sViewsWithIds.put(R.id.retry_view, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.retry, 12);
        sViewsWithIds.put(R.id.videoController, 13);
        sViewsWithIds.put(R.id.rlCloud, 14);
        sViewsWithIds.put(R.id.cloudDirectionLeft, 15);
        sViewsWithIds.put(R.id.cloudDirectionTop, 16);
        sViewsWithIds.put(R.id.cloudDirectionRight, 17);
        sViewsWithIds.put(R.id.cloudDirectionBottom, 18);
        sViewsWithIds.put(R.id.ivLeft, 19);
        sViewsWithIds.put(R.id.ivTop, 20);
        sViewsWithIds.put(R.id.ivRight, 21);
        sViewsWithIds.put(R.id.ivBottom, 22);
        sViewsWithIds.put(R.id.waveView, 23);
        sViewsWithIds.put(R.id.voiceWaveView, 24);
        sViewsWithIds.put(R.id.ll_call_options, 25);
        sViewsWithIds.put(R.id.iv_hang_up, 26);
        sViewsWithIds.put(R.id.iv_accept, 27);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one root plus the 27 ids listed. Every slot up to 27 must exist for the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot numbers. It starts with cl_video
        // (slot 4) and then the four cloud direction icons (18, 15, 17, 16). Many arguments are
        // ImageViews, so a swapped index still compiles but attaches the wrong icon. A mismatched
        // type throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[25], (android.widget.ProgressBar) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[10], (android.widget.RelativeLayout) bindings[14], (org.webrtc.SurfaceViewRenderer) bindings[5]
                , (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11], (com.sensetime.aid.smart.video.controller.VideoController) bindings[13], (me.xfans.lib.voicewaveview.VoiceWaveView) bindings[24], (com.sensetime.aid.smart.view.WaveView) bindings[23]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root layout's tag and records this binding on the root view.
        // invalidateAll runs only after all fields are assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending bind until executeBindings resets it. requestRebind is
            // called after the lock is released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This read shares the lock with invalidateAll and executeBindings, so it sees their
            // latest write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the call view model id is accepted, and any other returns false. An object of
        // another type under this id throws ClassCastException.
        if (BR.callViewModel == variableId) {
            setViewModel((CallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CallViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The dirty flag goes back to zero, and no view is written during this bind.
            this.dirtyFlags = 0;
        }
    }
}
