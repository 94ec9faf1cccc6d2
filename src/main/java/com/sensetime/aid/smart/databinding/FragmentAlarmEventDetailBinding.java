/*
 * Holds typed references to the views of an alarm event detail page plus a bindable view model
 * slot. The views are an image with a CutView overlay, four event texts, a status text and four
 * buttons. The subclass locates the views and passes them in, and the constructor stores them
 * after ViewDataBinding records the root.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.smart.viewmodel.AlarmEventDetailViewModel;

/**
 * 系统自动生成
 */
public abstract class FragmentAlarmEventDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button addWhiteListButton;

    @NonNull
    public final ImageView alarmImage;

    @NonNull
    public final CutView captureFrame;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView deviceSpaceText;

    @NonNull
    public final TextView eventTypeText;

    @NonNull
    public final Button playRecordButton;

    @NonNull
    public final Button statusButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Button trackButton;

    /**
     * The field name carries an m prefix, while the subclass setter and the BR id use
     * detailFragment; setVariable links the two.
     */
    @Bindable
    public AlarmEventDetailViewModel mDetailFragment;

    /**
     * The eleven views arrive in alphabetical parameter order, so callers must match this order
     * rather than the slot numbers.
     */
    public FragmentAlarmEventDetailBinding(Object bindingComponent, @NonNull View root, int localFieldCount, Button addWhiteListButton, ImageView alarmImage, CutView captureFrame, TextView createTimeText, TextView deviceNameText, TextView deviceSpaceText, TextView eventTypeText, Button playRecordButton, Button statusButton, TextView statusText, Button trackButton) {
        super(bindingComponent, root, localFieldCount);
        this.addWhiteListButton = addWhiteListButton;
        this.alarmImage = alarmImage;
        this.captureFrame = captureFrame;
        this.createTimeText = createTimeText;
        this.deviceNameText = deviceNameText;
        this.deviceSpaceText = deviceSpaceText;
        this.eventTypeText = eventTypeText;
        this.playRecordButton = playRecordButton;
        this.statusButton = statusButton;
        this.statusText = statusText;
        this.trackButton = trackButton;
    }
}
