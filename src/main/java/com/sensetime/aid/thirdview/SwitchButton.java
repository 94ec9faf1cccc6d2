/*
 * A two-option toggle: selecting switchLeft or switchRight marks that side selected and the other
 * one unselected. The public enabled flag records which side is selected, true for the left, and
 * init starts it at true. A tap notifies the SwitchListener only when it changes the side and
 * ClickGuard does not report a fast click. updateState and setSwitch change the side without
 * notifying.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.LayoutSwitchButtonBinding;
import com.sensetime.aid.library.BaseLinearLayout;

import app.util2.ClickGuard;

public class SwitchButton extends BaseLinearLayout<LayoutSwitchButtonBinding> {

    public SwitchListener listener;
    public boolean enabled = true;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SwitchListener {
        /**
         * @param value true when the left option was selected
         */
        void onSwitchChanged(boolean value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_switch_button;
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        super.init();
        updateState(true);
        binding.switchLeft.setOnClickListener(this::onSwitchOnClick);
        binding.switchRight.setOnClickListener(this::onSwitchOffClick);
    }

    private void onSwitchOnClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // enabled true means the left side is already selected, so a second tap on it does
        // nothing.
        if (enabled) {
            return;
        }
        updateState(true);
        if (listener != null) {
            listener.onSwitchChanged(true);
        }
    }

    private void onSwitchOffClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The right side follows the same rule: a tap on it acts only while the left side is
        // selected.
        if (!enabled) {
            return;
        }
        updateState(false);
        if (listener != null) {
            listener.onSwitchChanged(false);
        }
    }

    public final void updateState(boolean enabled) {
        binding.switchLeft.setSelected(enabled);
        binding.switchRight.setSelected(!enabled);
        this.enabled = enabled;
    }

    /**
     * Does the same as updateState, and likewise sends no listener callback.
     */
    public void setSwitch(boolean v) {
        binding.switchLeft.setSelected(v);
        binding.switchRight.setSelected(!v);
        this.enabled = v;
    }
}
