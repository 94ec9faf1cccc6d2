/*
 * Wraps an EditText and a clear icon inflated from a layout. A text watcher shows the icon while
 * the field holds text and the view is enabled, and tapping the icon empties the field. setEnabled
 * passes the state to the EditText and hides the icon when disabled. The other public methods
 * forward to the EditText. Inside an Activity, it also sets that window's soft-input mode to
 * hidden.
 */
package com.sensetime.aid.base.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.GravityInt;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensetime.aid.library.base.R;

/**
 * 带清除按钮的EditText。
 */
public class EditTextWithClear extends ConstraintLayout {
    public EditText editText;
    public ImageView clearButton;

    public EditTextWithClear(Context context) {
        super(context);
        initViews();
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflating with this as the parent attaches the children, so the findViewById calls below
        // find them; setupListeners depends on both fields.
        inflate(getContext(), R.layout.view_edit_text_with_clear, this);
        editText = findViewById(R.id.et_content);
        clearButton = findViewById(R.id.iv_clear);
        setupListeners();
        if (getContext() instanceof Activity) {
            // 默认不弹出软键盘
            Activity activity = (Activity) getContext();
            // This changes the soft-input mode of the whole Activity window, not only this field.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    public final void setupListeners() {
        // 输入信息改变
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // While disabled, text changes such as setText never show the icon. After
                // re-enabling, the icon stays hidden until the text changes again.
                if (!isEnabled()) {
                    return;
                }

                // For example, typing the first character shows the icon, and deleting the last
                // one hides it with GONE, so it takes no space.
                if (charSequence.length() > 0) {
                    setClearVisibility(View.VISIBLE);
                } else {
                    setClearVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 清除按钮点击
        clearButton.setOnClickListener(this::onClearClick);
    }


    /**
     * 更新是否显示清除按钮
     */
    public final void setClearVisibility(int visibility) {
        // Skips setVisibility when the state would not change.
        if (clearButton.getVisibility() == visibility) {
            return;
        }

        clearButton.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);

        // 不允许编辑时，清除按钮不可见
        if (!enabled) {
            // Enabling does not show the icon again; that waits for the next text change.
            clearButton.setVisibility(GONE);
        }
    }

    private void onClearClick(View view) {
        clearText();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void clearText() {
        // Setting empty text fires the watcher, which hides the icon when the view is enabled.
        editText.setText("");
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setHint(@StringRes int resId) {
        editText.setHint(resId);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setText(@StringRes int resId) {
        editText.setText(resId);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }


    /**
     * 设置编辑框类型
     */
    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * 设置最大可输入长度
     *
     * @param maxLength 最大可输入长度
     */
    public void setMaxLength(int maxLength) {
        // Replaces every filter already set on the EditText with this single length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }


    /**
     * 设置文本显示位置
     */
    public void setTextGravity(@GravityInt int gravity) {
        editText.setGravity(gravity);
    }
}
