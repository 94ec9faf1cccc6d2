/*
 * Binds the panel layout under a RelativeLayout root. A static table gives seventeen view ids
 * slots 1 to 17, mapBindings fills an eighteen-entry array from the inflated tree, and the
 * constructor casts each slot to its view type and passes it to the parent, keeping slot 0 as
 * rootLayout. No variable or expression is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a flag word guarded by the object's lock.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class FragmentCloudAndAudioBindingImpl extends FragmentCloudAndAudioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are listed in alphabetical order, so slot n here is also the n-th view argument of
        // the parent constructor.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.containerCloudCheck, 2);
        sViewsWithIds.put(R.id.controlPanel, 3);
        sViewsWithIds.put(R.id.imgCloudSet, 4);
        sViewsWithIds.put(R.id.imgVoiceSet, 5);
        sViewsWithIds.put(R.id.ivBottom, 6);
        sViewsWithIds.put(R.id.ivLeft, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        sViewsWithIds.put(R.id.ivTop, 9);
        sViewsWithIds.put(R.id.llVoice, 10);
        sViewsWithIds.put(R.id.rippleView, 11);
        sViewsWithIds.put(R.id.seekbarCallVoice, 12);
        sViewsWithIds.put(R.id.tvBottom, 13);
        sViewsWithIds.put(R.id.tvLeft, 14);
        sViewsWithIds.put(R.id.tvRight, 15);
        sViewsWithIds.put(R.id.tvTop, 16);
        sViewsWithIds.put(R.id.voiceContainer, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentCloudAndAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the seventeen ids plus slot 0 for the root; it must stay one more than the largest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCloudAndAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; for example, slot 12 must be an
        // IndicatorSeekBar, or the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (me.xfans.lib.voicewaveview.VoiceWaveView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.sensetime.aid.smart.view.WaveView) bindings[11]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
