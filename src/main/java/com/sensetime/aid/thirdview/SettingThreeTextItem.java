/*
 * A settings row with left and right text, a bottom title, a right image and divider lines, built
 * through a generated view binding. Construction from XML reads the SettingTextItem styleable, so
 * this row takes the same attributes as SettingTextItem. A tap on the left text, the right text,
 * the image or the rest of the row goes to one SettingThreeTextItemListener: onActivate while
 * enabled is true, onDeactivate otherwise. The setters return this for chaining, and the two
 * getters read the texts back from their views.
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
import com.sensetime.aid.device.databinding.LayoutSettingThreeTextItemBinding;
import com.sensetime.aid.library.BaseLinearLayout;

public class SettingThreeTextItem extends BaseLinearLayout<LayoutSettingThreeTextItemBinding> {

    public SettingThreeTextItemListener listener;

    /**
     * No method here changes it; callers set the public field so that taps go to onDeactivate.
     */
    public boolean enabled = true;

    public SettingThreeTextItem(Context context) {
        super(context);
        initAttributes(null);
    }

    public SettingThreeTextItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_three_text_item;
    }

    /**
     * Writes the bottom text view; the left and right texts have their own setters.
     */
    public SettingThreeTextItem setTitle(String title) {
        this.binding.tvBottom.setText(title);
        return this;
    }


    public SettingThreeTextItem setFootLineVisible(boolean visible) {
        this.binding.lineFoot.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SettingThreeTextItem setLeftText(String value) {
        this.binding.tvLeft.setText(value);
        return this;
    }

    /**
     * Returns what tvLeft holds now, whether it came from setLeftText or from the leftText
     * attribute.
     */
    public Editable getLeftText() {
        return this.binding.tvLeft.getText();
    }

    public Editable getRightText() {
        return this.binding.tvRight.getText();
    }

    public SettingThreeTextItem setRightText(String value) {
        this.binding.tvRight.setText(value);
        return this;
    }

    public SettingThreeTextItem setRightTextDot(boolean isShow) {
        if (isShow) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_cicle_fa584d);
            // setCompoundDrawables uses the drawable's own bounds, so without them the dot would
            // be drawn at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //将边界设置为原始宽高，
            binding.tvRight.setCompoundDrawables(drawable, null, null, null);
            // A gap of 12 pixels between the dot in the left slot and the text.
            binding.tvRight.setCompoundDrawablePadding(12);
        } else {
            binding.tvRight.setCompoundDrawables(null, null, null, null);
        }
        return this;
    }


    /**
     * Expects a color resource id, not a packed color; Context.getColor resolves it and throws
     * Resources.NotFoundException when the id is unknown.
     */
    public SettingThreeTextItem setRightTextColor(int rightTextColor) {
        this.binding.tvRight.setTextColor(getContext().getColor(rightTextColor));
        return this;
    }

    public SettingThreeTextItem setListener(SettingThreeTextItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void init() {
        binding.tvLeft.setOnClickListener(this::onLeftTextClick);
        binding.tvRight.setOnClickListener(this::onRightTextClick);
        binding.ivRight.setOnClickListener(this::onImageClick);
        // Child views with their own listeners handle their own taps, so this one covers the rest
        // of the row.
        binding.rootLayout.setOnClickListener(this::onHeadClick);
    }

    /**
     * All four handlers share this body: with no listener nothing happens, and otherwise enabled
     * picks the callback.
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
        // Reuses the SettingTextItem styleable, so XML for this row must use the SettingTextItem
        // attribute names.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingTextItem);
        binding.tvLeft.setText(typedArray.getString(R.styleable.SettingTextItem_leftText));
        binding.tvRight.setText(typedArray.getString(R.styleable.SettingTextItem_rightText));
        // The image is visible by default when the attribute is absent, while both lines are
        // hidden by default.
        boolean isShow = typedArray.getBoolean(R.styleable.SettingTextItem_rightImageVisible, true);
        binding.ivRight.setVisibility(isShow ? View.VISIBLE : View.GONE);

        boolean isVisible = typedArray.getBoolean(R.styleable.SettingTextItem_headLineVisible, false);
        binding.lineHead.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        boolean isSHow = typedArray.getBoolean(R.styleable.SettingTextItem_footLineVisible, false);
        binding.lineFoot.setVisibility(isSHow ? View.VISIBLE : View.GONE);
        // Reads leftTextColor for tvLeft; -1 marks an absent attribute, and opaque white also
        // packs to -1, so a white value is not applied.
        int rightTextColor = typedArray.getColor(R.styleable.SettingTextItem_leftTextColor, -1);
        if (rightTextColor != -1) {
            binding.tvLeft.setTextColor(rightTextColor);
        }
        int textColor = typedArray.getColor(R.styleable.SettingTextItem_rightTextColor, -1);
        if (textColor != -1) {
            binding.tvRight.setTextColor(textColor);
        }
        // When given, the resource replaces tvRight's background; -1 marks an absent attribute.
        int rightBackgroundRes = typedArray.getResourceId(R.styleable.SettingTextItem_rightTextBackground, -1);
        if (rightBackgroundRes != -1) {
            binding.tvRight.setBackgroundResource(rightBackgroundRes);
        }

        typedArray.recycle();
    }


    public interface SettingThreeTextItemListener {
        void onActivate();

        void onDeactivate();
    }
}
