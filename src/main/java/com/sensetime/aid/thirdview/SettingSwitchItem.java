/*
 * A settings row with a left label, optional top and bottom divider lines, and a switch. Tapping
 * anywhere on the row flips the switch, and each switch change is forwarded to the callback while
 * enabled is true. The label text, colour and divider visibility come from XML attributes read
 * once at construction.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.LayoutSettingSwitchItemBinding;
import com.sensetime.aid.library.BaseLinearLayout;

public class SettingSwitchItem extends BaseLinearLayout<LayoutSettingSwitchItemBinding> {
    public CheckedCallback callback;
    /**
     * Gates both the row tap and the callback, but not the switch itself. With it false,
     * setSwitchChecked still changes the switch without notifying the callback.
     */
    public boolean enabled = true;

    public SettingSwitchItem(Context context) {
        super(context);
        applyAttributes(null);
    }

    public SettingSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_switch_item;
    }

    @Override
    public void init() {
        binding.rootLayout.setOnClickListener(this::onRowClick);
        binding.switchRight.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SettingSwitchItem);
            binding.leftText.setText(ta.getString(R.styleable.SettingSwitchItem_leftText));
            // -1 is the not-set default, so only a colour different from -1 replaces the layout's
            // colour.
            int textColor = ta.getColor(R.styleable.SettingSwitchItem_leftTextColor, -1);
            if (textColor != -1) {
                binding.leftText.setTextColor(textColor);
            }
            // Both divider lines stay hidden unless their attribute is true.
            boolean headLineVisible = ta.getBoolean(R.styleable.SettingSwitchItem_headLineVisible, false);
            binding.lineHead.setVisibility(headLineVisible ? View.VISIBLE : GONE);
            boolean footLineVisible = ta.getBoolean(R.styleable.SettingSwitchItem_footLineVisible, false);
            binding.lineFoot.setVisibility(footLineVisible ? View.VISIBLE : GONE);
            ta.recycle();
        }
    }

    private void onRowClick(View v) {
        if (!enabled) return;
        // Flipping the switch here fires onSwitchChanged, so a row tap reaches the callback
        // through the switch listener.
        binding.switchRight.setChecked(!binding.switchRight.isChecked());
    }

    private void onSwitchChanged(CompoundButton button, boolean isChecked) {
        if (!enabled) return;
        if (null != callback) callback.onCheckedChanged(isChecked);
    }

    public boolean isSwitchOn() {
        return binding.switchRight.isChecked();
    }

    public SettingSwitchItem setListenerEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SettingSwitchItem setLeftText(String leftText) {
        binding.leftText.setText(leftText);
        return this;
    }

    public SettingSwitchItem setCallback(CheckedCallback callback) {
        this.callback = callback;
        return this;
    }

    public SettingSwitchItem setSwitchChecked(boolean isChecked) {
        // A state change made here also runs onSwitchChanged, so the callback hears it while
        // enabled is true. Calling setListenerEnabled(false) first keeps the change silent.
        binding.switchRight.setChecked(isChecked);
        return this;
    }

    public interface CheckedCallback {
        void onCheckedChanged(boolean isChecked);
    }
}
