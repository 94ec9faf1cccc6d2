/*
 * A settings row with two text labels, two dividers and a switch, inflated through a generated
 * view binding. Attributes from the SettingSwitchItem styleable fill one label, its color and both
 * dividers once, at construction. A tap on the row flips the switch while enabled is true. Each
 * checked change of the switch reaches the OnCheckedListener only while enabled is true and a
 * listener is set, whether it came from a tap or from setChecked2.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.LayoutSettingSwitchTwoItemBinding;
import com.sensetime.aid.library.BaseLinearLayout;

public class SettingSwitchTwoItem extends BaseLinearLayout<LayoutSettingSwitchTwoItemBinding> {

    public OnCheckedListener listener;
    /**
     * Gates both row taps and listener calls; no method here changes it, so callers write the
     * public field directly.
     */
    public boolean enabled = true;

    public SettingSwitchTwoItem(Context context) {
        super(context);
        initAttributes(null);
    }

    public SettingSwitchTwoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_switch_two_item;
    }

    /**
     * Writes to firstText, while setLeftText writes to secondText.
     */
    public SettingSwitchTwoItem setRightText(String value){
        this.binding.firstText.setText(value);
        return this;
    }
    public SettingSwitchTwoItem setLeftText(String value){
        this.binding.secondText.setText(value);
        return this;
    }

    public SettingSwitchTwoItem setListener(OnCheckedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void init() {
        binding.rootLayout.setOnClickListener(this::onToggleClick);
        binding.switchView.setOnCheckedChangeListener(this::onSwitchChecked);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingSwitchItem);
        binding.secondText.setText(typedArray.getString(R.styleable.SettingSwitchItem_leftText));
        // -1 is also the packed value of opaque white, so a white leftTextColor cannot be told
        // apart from an absent one and the layout's own color stays.
        int textColor = typedArray.getColor(R.styleable.SettingSwitchItem_leftTextColor, -1);
        if (textColor != -1) {
            binding.secondText.setTextColor(textColor);
        }
        boolean isVisible = typedArray.getBoolean(R.styleable.SettingSwitchItem_headLineVisible, false);
        binding.secondDivider.setVisibility(isVisible ? VISIBLE : GONE);
        boolean isSHow = typedArray.getBoolean(R.styleable.SettingSwitchItem_footLineVisible, false);
        binding.firstDivider.setVisibility(isSHow ? VISIBLE : GONE);
        typedArray.recycle();
    }


    /**
     * CompoundButton.setChecked runs onSwitchChecked only when the state really changes, so this
     * notifies the listener just as a tap would while enabled is true.
     */
    public SettingSwitchTwoItem setChecked2(boolean checked) {
        this.binding.switchView.setChecked(checked);
        return this;
    }
    /**
     * A tap on the switch itself is handled by the switch, so it still toggles while enabled is
     * false; only the listener call is held back then.
     */
    private void onToggleClick(@Nullable View v) {
        if (enabled) {
            binding.switchView.setChecked(!binding.switchView.isChecked());
        }
    }

    private void onSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        if (enabled && listener != null) {
            listener.onValueChanged(isChecked);
        }
    }

    public interface OnCheckedListener {
        void onValueChanged(boolean isChecked);
    }
}
