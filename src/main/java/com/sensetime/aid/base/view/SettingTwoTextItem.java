/*
 * A settings row with top-left, bottom-left and right texts, a right icon and optional head and
 * foot divider lines, configured from XML attributes or from chainable setters. init routes clicks
 * on the four child views and on the root to one dispatch rule: the listener gets onPrimaryClick
 * while toggled is true and onSecondaryClick otherwise. Only the two-argument constructor reads
 * XML attributes; the one-argument one keeps the layout's defaults. Every setter returns this so
 * calls can be chained.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sensetime.aid.library.BaseLinearLayout;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.base.databinding.LayoutSettingTwoTextItemBindingImpl;

public class SettingTwoTextItem extends BaseLinearLayout<LayoutSettingTwoTextItemBindingImpl> {
    /**
     * Chooses which ToggleListener callback a click produces; it defaults to true and nothing in
     * this class changes it, so callers flip it to get onSecondaryClick.
     */
    public boolean toggled = true;
    public ToggleListener listener;

    public SettingTwoTextItem(Context context) {
        super(context);
    }

    public SettingTwoTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super returns, so the attribute values replace the texts and visibilities the
        // layout started with.
        applyAttributes(attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_two_text_item;
    }

    /**
     * All five click handlers share this body; a change to the dispatch rule has to be made in
     * each one, or a tap on one child would behave differently from the rest.
     */
    private void onLeftTopClick(View view) {
        if (null != listener) {
            if (toggled) {
                listener.onPrimaryClick();
            } else {
                listener.onSecondaryClick();
            }
        }
    }

    private void onLeftBottomClick(View view) {
        if (null != listener) {
            if (toggled) {
                listener.onPrimaryClick();
            } else {
                listener.onSecondaryClick();
            }
        }
    }

    private void onRightTextClick(View view) {
        if (null != listener) {
            if (toggled) {
                listener.onPrimaryClick();
            } else {
                listener.onSecondaryClick();
            }
        }
    }

    private void onRightIconClick(View view) {
        if (null != listener) {
            if (toggled) {
                listener.onPrimaryClick();
            } else {
                listener.onSecondaryClick();
            }
        }
    }

    private void onExtraClick(View view) {
        if (null != listener) {
            if (toggled) {
                listener.onPrimaryClick();
            } else {
                listener.onSecondaryClick();
            }
        }
    }

    @Override
    public void init() {
        binding.tvTopLeft.setOnClickListener(this::onLeftTopClick);
        binding.tvBottomLeft.setOnClickListener(this::onLeftBottomClick);
        binding.tvRight.setOnClickListener(this::onRightTextClick);
        binding.ivRight.setOnClickListener(this::onRightIconClick);
        // The root also dispatches, so taps on the row outside the children act like taps on them.
        binding.root.setOnClickListener(this::onExtraClick);
    }

    /**
     * Does nothing for null attrs; an unset text attribute gives null from getString, which clears
     * that TextView's text.
     */
    public final void applyAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingTextItem);
            binding.tvTopLeft.setText(typedArray.getString(R.styleable.SettingTextItem_leftTop));
            binding.tvBottomLeft.setText(typedArray.getString(R.styleable.SettingTextItem_leftBottom));
            binding.tvRight.setText(typedArray.getString(R.styleable.SettingTextItem_rightText));

            // Defaults: the right icon shows unless rightImageVisible is false, and both divider
            // lines stay hidden unless their attribute is true.
            boolean rightImageVisible = typedArray.getBoolean(R.styleable.SettingTextItem_rightImageVisible, true);
            binding.ivRight.setVisibility(rightImageVisible ? VISIBLE : GONE);
            boolean headLineVisible =
                    typedArray.getBoolean(R.styleable.SettingTextItem_headLineVisible, false);
            binding.lineHead.setVisibility(headLineVisible ? VISIBLE : GONE);
            boolean footLineVisible =
                    typedArray.getBoolean(R.styleable.SettingTextItem_footLineVisible, false);
            binding.lineFoot.setVisibility(footLineVisible ? VISIBLE : GONE);

            // -1 marks an unset color; -1 is also opaque white (0xFFFFFFFF), so a white
            // leftTextColor is treated as unset and the layout's color stays. Only the top-left
            // text takes this color.
            int leftTextColor = typedArray.getColor(R.styleable.SettingTextItem_leftTextColor, -1);
            if (leftTextColor != -1) {
                binding.tvTopLeft.setTextColor(leftTextColor);
            }
            int rightTextColor = typedArray.getColor(R.styleable.SettingTextItem_rightTextColor, -1);
            if (rightTextColor != -1) {
                binding.tvRight.setTextColor(rightTextColor);
            }

            // A missing background reference returns -1 and leaves the right text's background as
            // laid out.
            int rightTextBackground = typedArray.getResourceId(R.styleable.SettingTextItem_rightTextBackground, -1);
            if (rightTextBackground != -1) {
                binding.tvRight.setBackgroundResource(rightTextBackground);
            }

            // 资源回收
            typedArray.recycle();
        }
    }

    /**
     * Takes a string resource id; setRightText takes literal text.
     */
    public SettingTwoTextItem setRightTextRes(int text) {
        binding.tvRight.setText(text);
        return this;
    }

    public SettingTwoTextItem setRightText(String text) {
        binding.tvRight.setText(text);
        return this;
    }

    /**
     * true puts a drawable left of the right text with 12 px padding and the highlight color;
     * false removes all compound drawables and sets the other color, so calling it with false
     * undoes a call with true.
     */
    public SettingTwoTextItem setRightTextHighlight(boolean isHighlight) {
        if (isHighlight) {
            Drawable drawable =
                    ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_cicle_fa584d);
            // setCompoundDrawables draws with the bounds already on the drawable, here its minimum
            // width and height, which is why they are set before attaching it.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //这一步必须要做,否则不会显示.
            binding.tvRight.setCompoundDrawables(drawable, null, null, null);
            binding.tvRight.setCompoundDrawablePadding(12);
            binding.tvRight.setTextColor(getContext().getResources().getColor(R.color.colorfffa584d));
        } else {
            binding.tvRight.setCompoundDrawables(null, null, null, null);
            binding.tvRight.setTextColor(getContext().getResources().getColor(R.color.color999999));
        }
        return this;
    }

    public SettingTwoTextItem setLeftTopText(String text) {
        binding.tvTopLeft.setText(text);
        return this;
    }

    public SettingTwoTextItem setLeftBottomText(String text) {
        binding.tvBottomLeft.setText(text);
        return this;
    }

    /**
     * Uses GONE, so the bottom text also stops taking layout space; no method in this class makes
     * it visible again.
     */
    public SettingTwoTextItem hideLeftBottom() {
        binding.tvBottomLeft.setVisibility(GONE);
        return this;
    }

    public SettingTwoTextItem setHeadLineVisible(boolean visible) {
        binding.lineHead.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public SettingTwoTextItem setFootLineVisible(boolean visible) {
        binding.lineFoot.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public SettingTwoTextItem setListener(ToggleListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ToggleListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

}
