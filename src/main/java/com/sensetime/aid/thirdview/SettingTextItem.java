/*
 * A settings row with a left label, right text, a right image and head and foot divider lines,
 * inflated through a generated view binding. Construction from XML applies the SettingTextItem
 * styleable once, and the setters return this so calls can be chained. A tap on the left text, the
 * right text, the image or the rest of the row goes to one SettingTextItemListener: onActivate
 * while enabled is true, onDeactivate otherwise. setOnItemClickListener fits a plain
 * OnClickListener into that same listener slot.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.LayoutSettingTextItemBinding;
import com.sensetime.aid.library.BaseLinearLayout;

public class SettingTextItem extends BaseLinearLayout<LayoutSettingTextItemBinding> {

    /**
     * One slot shared by setListener and setOnItemClickListener, so the later call replaces the
     * earlier one; while it is null, taps do nothing.
     */
    public SettingTextItemListener listener;

    public boolean enabled = true;

    public SettingTextItem(Context context) {
        super(context);
        initAttributes(null);
    }

    public SettingTextItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_text_item;
    }

    public SettingTextItem setHeadLineVisible(boolean visible) {
        this.binding.lineHead.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SettingTextItem setLeftText(String value) {
        this.binding.tvLeft.setText(value);
        return this;
    }

    public Editable getRightText() {
        return this.binding.tvRight.getText();
    }

    public SettingTextItem setRightText(String value) {
        this.binding.tvRight.setText(value);
        return this;
    }
    /**
     * Takes a string resource id; TextView.setText(int) looks it up through the context's
     * resources.
     */
    public SettingTextItem setRightTextResource(int res) {
        this.binding.tvRight.setText(res);
        return this;
    }

    public SettingTextItem setRightTextDot(boolean isShow) {
        if (isShow) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_cicle_fa584d);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // dot would have zero size and would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //将边界设置为原始宽高，
            binding.tvRight.setCompoundDrawables(drawable, null, null, null);
            // A gap of 12 pixels between the dot, placed in the left compound slot, and the text.
            binding.tvRight.setCompoundDrawablePadding(12);
        } else {
            // Clears all four compound slots, so any other drawable set on tvRight is removed as
            // well.
            binding.tvRight.setCompoundDrawables(null, null, null, null);
        }
        return this;
    }

    public SettingTextItem setRightImageVisible(boolean visible) {
        this.binding.ivRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SettingTextItem setListener(SettingTextItemListener listener) {
        this.listener = listener;
        return this;
    }

    public SettingTextItem setItemEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * The click reaches l only while the row is enabled.
     */
    public SettingTextItem setOnItemClickListener(OnClickListener l) {
        // The row itself, not the tapped child view, is passed to l; taps made while the row is
        // disabled land in the empty onDeactivate.
        return setListener(new SettingTextItemListener() {
            @Override
            public void onActivate() {
                l.onClick(SettingTextItem.this);
            }

            @Override
            public void onDeactivate() {
            }
        });
    }

    @Override
    public void init() {
        binding.tvLeft.setOnClickListener(this::onLeftTextClick);
        binding.tvRight.setOnClickListener(this::onRightTextClick);
        binding.ivRight.setOnClickListener(this::onImageClick);
        // Each child view has its own click listener and handles its own taps, so this one covers
        // taps on the rest of the row.
        binding.rootLayout.setOnClickListener(this::onHeadClick);
    }

    /**
     * All four click handlers share this body, so a tap on any part of the row gives the same
     * callback.
     */
    private void onLeftTextClick(@Nullable View v) {
        if (listener != null) {
            if (enabled) {
                listener.onActivate();
            } else {
                listener.onDeactivate();
            }
        }
    }

    private void onRightTextClick(@Nullable View v) {
        if (listener != null) {
            if (enabled) {
                listener.onActivate();
            } else {
                listener.onDeactivate();
            }
        }
    }

    private void onImageClick(@Nullable View v) {
        if (listener != null) {
            if (enabled) {
                listener.onActivate();
            } else {
                listener.onDeactivate();
            }
        }
    }

    private void onHeadClick(@Nullable View v) {
        if (listener != null) {
            if (enabled) {
                listener.onActivate();
            } else {
                listener.onDeactivate();
            }
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingTextItem);
        binding.tvLeft.setText(typedArray.getString(R.styleable.SettingTextItem_leftText));
        binding.tvRight.setText(typedArray.getString(R.styleable.SettingTextItem_rightText));
        // Unlike the two divider lines, the right image is visible by default when the attribute
        // is absent.
        boolean isShow = typedArray.getBoolean(R.styleable.SettingTextItem_rightImageVisible, true);
        binding.ivRight.setVisibility(isShow ? View.VISIBLE : View.GONE);

        boolean isVisible = typedArray.getBoolean(R.styleable.SettingTextItem_headLineVisible, false);
        binding.lineHead.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        boolean isSHow = typedArray.getBoolean(R.styleable.SettingTextItem_footLineVisible, false);
        binding.lineFoot.setVisibility(isSHow ? View.VISIBLE : View.GONE);
        // Reads leftTextColor and applies it to tvLeft; -1 marks an absent attribute, and since
        // opaque white also packs to -1, a white value is skipped.
        int rightTextColor = typedArray.getColor(R.styleable.SettingTextItem_leftTextColor, -1);
        if (rightTextColor != -1) {
            binding.tvLeft.setTextColor(rightTextColor);
        }
        int textColor = typedArray.getColor(R.styleable.SettingTextItem_rightTextColor, -1);
        if (textColor != -1) {
            binding.tvRight.setTextColor(textColor);
        }
        // -1 marks an absent attribute; when one is given, the resource replaces tvRight's
        // background.
        int rightBackgroundRes = typedArray.getResourceId(R.styleable.SettingTextItem_rightTextBackground, -1);
        if (rightBackgroundRes != -1) {
            binding.tvRight.setBackgroundResource(rightBackgroundRes);
        }

        typedArray.recycle();
    }


    /**
     * onActivate serves taps made while enabled is true, and onDeactivate serves taps made while
     * it is false.
     */
    public interface SettingTextItemListener {
        void onActivate();

        void onDeactivate();
    }
}
