// Stand-in for SplitEditText (com.github.jenly1314:SplitEditText, not served), written from the
// app's calls: a code field of a fixed number of digits (6) that tells its listener when the
// code is complete.
package com.king.view.splitedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Only a plain numeric EditText capped at 6 digits, with the attrs passed to the base class alone;
 * the library draws a box per digit and takes its length and look from XML attributes.
 */
public class SplitEditText extends AppCompatEditText {

    private final int textLength = 6;
    private OnTextInputListener onTextInputListener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextInputListener == null) {
                    return;
                }
                String text = s.toString();
                onTextInputListener.onTextInputChanged(text, text.length());
                if (text.length() == textLength) {
                    onTextInputListener.onTextInputCompleted(text);
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.onTextInputListener = listener;
    }

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    public abstract static class OnSimpleTextInputListener implements OnTextInputListener {
        @Override
        public void onTextInputChanged(String text, int length) {
        }
    }
}
