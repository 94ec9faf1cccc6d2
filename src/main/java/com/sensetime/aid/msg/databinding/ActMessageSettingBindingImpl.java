/*
 * Concrete binding for the message settings layout. mapBindings walks the inflated tree once into
 * a 14-slot array, with the root at slot 0 and the ids of viewIdMap at slots 1 to 13. The second
 * constructor casts each slot into its field. The dirty-flag methods take part in the framework's
 * rebind cycle, but executeBindings only clears the flag, so the stored view model never reaches a
 * view.
 */
package com.sensetime.aid.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.viewmodel.MessageSettingViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActMessageSettingBindingImpl extends ActMessageSettingBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.switch_alert, 2);
        viewIdMap.put(R.id.tv_alert_status, 3);
        viewIdMap.put(R.id.layout_detail, 4);
        viewIdMap.put(R.id.btn_day1, 5);
        viewIdMap.put(R.id.btn_day2, 6);
        viewIdMap.put(R.id.btn_day3, 7);
        viewIdMap.put(R.id.btn_day4, 8);
        viewIdMap.put(R.id.btn_day5, 9);
        viewIdMap.put(R.id.btn_day6, 10);
        viewIdMap.put(R.id.btn_day7, 11);
        viewIdMap.put(R.id.tv_start_time, 12);
        viewIdMap.put(R.id.tv_end_time, 13);
    }

    /**
     * All bits are set until the constructor's invalidateAll call replaces the value with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped views plus the root. The count has to grow with viewIdMap,
        // because each mapped index needs its own slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    public ActMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (LinearLayout) bindings[4]
            , (Switch) bindings[2]
            , (CommonWithTextHeader) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the layout put on the root for mapping. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the only flag bit used here. Any nonzero value makes hasPendingBindings
                // report pending work until executeBindings clears it.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageSettingViewModel == variableId) {
            setViewModel((MessageSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that the id does not belong to this layout, so the value is
            // ignored.
            return variableSet;
    }

    public void setViewModel(@Nullable MessageSettingViewModel viewModel) {
        // Only stores the model. Nothing calls notifyPropertyChanged or requestRebind, so no
        // rebind is scheduled.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are registered, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
