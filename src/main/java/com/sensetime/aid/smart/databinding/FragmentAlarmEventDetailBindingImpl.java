/*
 * Concrete binding for the alarm event detail layout. The static table numbers eleven views 1 to
 * 11, and mapBindings fills a twelve-slot array from the root. The constructor casts each slot
 * into the matching base field and keeps slot 0 as the root LinearLayout. setVariable accepts only
 * the detailFragment id and stores the view model. dirtyFlags is set by invalidateAll, reported by
 * hasPendingBindings, and cleared by executeBindings, which updates no views.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AlarmEventDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * Binding for one page of the alarm event detail: the capture with its frame, the event texts and
 * the action buttons.
 */
public class FragmentAlarmEventDetailBindingImpl extends FragmentAlarmEventDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers drive the constructor's casts; for example, add_white_list_button at 9
        // becomes addWhiteListButton through bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_image, 1);
        sViewsWithIds.put(R.id.capture_frame, 2);
        sViewsWithIds.put(R.id.event_type_text, 3);
        sViewsWithIds.put(R.id.device_space_text, 4);
        sViewsWithIds.put(R.id.device_name_text, 5);
        sViewsWithIds.put(R.id.create_time_text, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.status_button, 8);
        sViewsWithIds.put(R.id.add_white_list_button, 9);
        sViewsWithIds.put(R.id.play_record_button, 10);
        sViewsWithIds.put(R.id.track_button, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public FragmentAlarmEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentAlarmEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types in the casts must match the views the layout holds under each id; a Button in
        // slot 1 instead of an ImageView would throw ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ImageView) bindings[1]
                , (CutView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (Button) bindings[10]
                , (Button) bindings[8]
                , (TextView) bindings[7]
                , (Button) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction by replacing the initial -1 with 2 and requesting a rebind.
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
        // Any other id returns false, while a null view model is accepted and clears the stored
        // reference.
        if (BR.detailFragment == variableId) {
            setDetailFragment((AlarmEventDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailFragment(@Nullable AlarmEventDetailViewModel DetailFragment) {
        // Only stores the reference; dirtyFlags is left unchanged and no rebind is requested.
        this.mDetailFragment = DetailFragment;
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
