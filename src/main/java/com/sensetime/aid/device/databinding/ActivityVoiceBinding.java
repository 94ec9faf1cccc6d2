/*
 * Holds typed references to five views with ids on a volume screen, including an IndicatorSeekBar,
 * plus a bindable view model. The constructor only stores the views its subclass passes in.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.setting.ui.VoiceActivityViewModel;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views of the volume screen: title, hint, the seek bar and the save button.
 */
public abstract class ActivityVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public VoiceActivityViewModel mViewModel;

    /**
     * Views arrive in name order (ivBack, seekBar, tvSave, tvText, tvTitle), so a subclass must
     * pass each one by that position.
     */
    public ActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, IndicatorSeekBar seekBar, TextView tvSave, TextView tvText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.seekBar = seekBar;
        this.tvSave = tvSave;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

}
