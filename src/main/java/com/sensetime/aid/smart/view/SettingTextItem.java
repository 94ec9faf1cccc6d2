/*
 * A settings row with a left label, an editable right text field, a right image and optional
 * divider lines, configured from XML attributes. Clicks on the label, the right text, the image or
 * the row itself all go to one ItemActionListener. It gets onEnabledAction when enabled is true
 * and onDisabledAction otherwise. setRightArrowVisible adds or removes a drawable before the right
 * text, and the setters return this so calls can be chained.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.sensetime.aid.library.BaseLinearLayout;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.SettingTextItemBinding;

public class SettingTextItem extends BaseLinearLayout<SettingTextItemBinding> {

    public SettingTextItem(Context context) {
        super(context);
        applyAttributes(null);
    }

    public SettingTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }


    /**
     * onDisabledAction has an empty default, so an implementer needs to supply only the enabled
     * case.
     */
    public interface ItemActionListener {

        void onEnabledAction();
        default void onDisabledAction() {
        }

    }

    /**
     * Only chooses which listener method a click calls; the views keep their click listeners
     * either way.
     */
    public boolean enabled = true;
    public ItemActionListener listener;

    /**
     * All four click handlers share this same dispatch, so a tap on any wired view has one
     * outcome; with no listener the tap is ignored.
     */
    private void onLeftTextClick(View v) {
        if (listener != null) {
            if (enabled) {
                listener.onEnabledAction();
            } else {
                listener.onDisabledAction();
            }
        }
    }

    private void onRightTextClick(View v) {
        if (listener != null) {
            if (enabled) {
                listener.onEnabledAction();
            } else {
                listener.onDisabledAction();
            }
        }
    }

    private void onRightImageClick(View v) {
        if (listener != null) {
            if (enabled) {
                listener.onEnabledAction();
            } else {
                listener.onDisabledAction();
            }
        }
    }

    private void onExtraClick(View v) {
        if (listener != null) {
            if (enabled) {
                listener.onEnabledAction();
            } else {
                listener.onDisabledAction();
            }
        }
    }

    @Override
    public void init() {
        binding.tvLeft.setOnClickListener(this::onLeftTextClick);
        binding.tvRight.setOnClickListener(this::onRightTextClick);
        binding.ivRight.setOnClickListener(this::onRightImageClick);
        // Children with their own click listeners take their taps, so this handler runs only for
        // taps on the row outside them.
        binding.rootLayout.setOnClickListener(this::onExtraClick);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingTextItem);
            binding.tvLeft.setText(a.getString(R.styleable.SettingTextItem_leftText));
            binding.tvRight.setText(a.getString(R.styleable.SettingTextItem_rightText));
            // The right image is shown unless its attribute is false, while both divider lines are
            // hidden unless theirs are true.
            binding.ivRight.setVisibility(a.getBoolean(R.styleable.SettingTextItem_rightImageVisible, true) ? VISIBLE : GONE);
            binding.lineHead.setVisibility(a.getBoolean(R.styleable.SettingTextItem_headLineVisible, false) ? VISIBLE : GONE);
            binding.lineFoot.setVisibility(a.getBoolean(R.styleable.SettingTextItem_footLineVisible, false) ? VISIBLE : GONE);

            // -1 means not given for both colors and for the background resource; opaque white,
            // which is -1 as an int, is skipped too.
            int leftTextColor = a.getColor(R.styleable.SettingTextItem_leftTextColor, -1);
            if (leftTextColor != -1) {
                binding.tvLeft.setTextColor(leftTextColor);
            }
            int rightTextColor = a.getColor(R.styleable.SettingTextItem_rightTextColor, -1);
            if (rightTextColor != -1) {
                binding.tvRight.setTextColor(rightTextColor);
            }
            int rightTextBackground = a.getResourceId(R.styleable.SettingTextItem_rightTextBackground, -1);
            if (rightTextBackground != -1) {
                binding.tvRight.setBackgroundResource(rightTextBackground);
            }
            a.recycle();
            // Runs only when attributes were given and clears any drawable on the right text; rows
            // built in code skip this step.
            setRightArrowVisible(false);
        }
    }

    public SettingTextItem setItemActionListener(ItemActionListener l) {
        listener = l;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_text_item;
    }

    public SettingTextItem setLeftText(String text) {
        binding.tvLeft.setText(text);
        return this;
    }

    public EditText getTvRight() {
        return binding.tvRight;
    }

    public SettingTextItem setRightText(String text) {
        binding.tvRight.setText(text);
        return this;
    }

    public SettingTextItem setRightArrowVisible(boolean visible) {
        if (visible) {
            // The drawable takes the left slot of tvRight, sized to its own minimum width and
            // height, with 12 pixels of padding before the text. setCompoundDrawables draws it
            // only with the bounds set here.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_cicle_fa584d);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvRight.setCompoundDrawables(drawable, null, null, null);
            binding.tvRight.setCompoundDrawablePadding(12);
        } else {
            binding.tvRight.setCompoundDrawables(null, null, null, null);
        }
        return this;
    }

}
