/*
 * A settings row with a left label and a right switch, configured from XML attributes. Clicking
 * the row flips the switch when toggleEnabled is true. Each change of the switch's checked state,
 * whether from a click or from setRightChecked, is passed to the public listener.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.sensetime.aid.library.BaseLinearLayout;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.SettingSwitchItemBinding;

public class SettingSwitchItem extends BaseLinearLayout<SettingSwitchItemBinding> {

    public boolean toggleEnabled = true;

    public SettingSwitchItem(Context context) {
        super(context);
        // With no attribute set, the label, its color and the divider lines keep their layout
        // defaults.
        applyAttributes(null);
    }

    public SettingSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    /**
     * When toggleEnabled is false, a row click leaves the switch unchanged.
     */
    private void toggleRightChecked(View v) {
        if (toggleEnabled) {
            binding.switchRight.setChecked(!binding.switchRight.isChecked());
        }
    }

    private void onRightCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener is optional; with none set, the switch still changes but nobody is
        // notified.
        if (listener != null) {
            listener.onCheckedChanged(isChecked);
        }
    }


    @Override
    public void init() {
        binding.rootLayout.setOnClickListener(this::toggleRightChecked);
        binding.switchRight.setOnCheckedChangeListener(this::onRightCheckedChanged);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingSwitchItem);
            binding.tvLeft.setText(a.getString(R.styleable.SettingSwitchItem_leftText));
            // -1 marks the color as not given; opaque white is also -1 as an int, so that color is
            // not applied either.
            int leftTextColor = a.getColor(R.styleable.SettingSwitchItem_leftTextColor, -1);
            if (leftTextColor != -1) {
                binding.tvLeft.setTextColor(leftTextColor);
            }
            // Both divider lines stay hidden unless their attributes are set to true.
            binding.lineHead.setVisibility(a.getBoolean(R.styleable.SettingSwitchItem_headLineVisible, false) ? VISIBLE : GONE);
            binding.lineFoot.setVisibility(a.getBoolean(R.styleable.SettingSwitchItem_footLineVisible, false) ? VISIBLE : GONE);
            a.recycle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_switch_item;
    }

    public SettingSwitchItem setLeftText(String text) {
        binding.tvLeft.setText(text);
        return this;
    }

    public boolean getRightChecked() {
        return binding.switchRight.isChecked();
    }

    /**
     * Setting a value different from the current one fires the switch's change listener, so
     * listener hears it just as it would a click.
     */
    public SettingSwitchItem setRightChecked(boolean checked) {
        binding.switchRight.setChecked(checked);
        return this;
    }

    public interface CheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CheckedListener listener;

}
