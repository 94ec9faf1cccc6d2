/*
 * A compound view that wraps an EditText with an eye icon that toggles password masking. Each
 * constructor calls initView, which inflates the layout into this view and wires the toggle; the
 * text and hint setters pass through to the inner EditText.
 */
package com.sensetime.aid.ui.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensetime.aid.yunzhulao.R;

public class PasswordEditText extends ConstraintLayout {

    public EditText editText;
    public ImageView visibilityToggle;
    /**
     * Must match the current input type: setShowPwd returns early when asked for the state it
     * already records. A call to setShowPwd(false) at start therefore does nothing, and the
     * initial masking comes from the layout.
     */
    public boolean passwordVisible = false;

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.view_passoword_edittext, this);
        editText = findViewById(R.id.et_password);
        visibilityToggle = findViewById(R.id.iv_pwd_visible);
        visibilityToggle.setOnClickListener(this::onVisibilityToggled);
    }

    public void setHint(String resid) {
        editText.setHint(resid);
    }

    private void onVisibilityToggled(View v) {
        setShowPwd(!passwordVisible);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(@StringRes int resid) {
        editText.setHint(resid);
    }

    public void setText(@StringRes int resid) {
        editText.setText(resid);
    }

    /**
     * Going from masked to shown swaps in the visible icon and the
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD input type; going back restores
     * TYPE_TEXT_VARIATION_PASSWORD.
     */
    public void setShowPwd(boolean showPwd) {
        if (showPwd == passwordVisible) {
            return;
        }
        if (showPwd) {
            visibilityToggle.setImageResource(R.drawable.icon_visible_set);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            visibilityToggle.setImageResource(R.drawable.icon_invisible_set);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type can move the cursor, so it is put back at the end: eight
        // characters give selection 8. Skipped on empty text.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            editText.setSelection(editText.getText().toString().length());
        }
        passwordVisible = showPwd;
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public Editable getText() {
        return editText.getText();
    }
}
