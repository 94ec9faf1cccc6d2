/*
 * Provides a title bar view with a back icon and a clickable text option on the right, inflated
 * from its own layout. Every constructor runs initView, which inflates the layout and binds the
 * title and back views. It then binds the right text view and routes its taps to onRightClicked.
 * Setters change the title and option text from strings or string resources, and back and right
 * taps each go to their own optional listener.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sensetime.aid.library.base.R;

public class CommonWithTextHeader extends RelativeLayout {
    public TextView titleView;
    public ImageView backView;
    public TextView rightTextView;
    public OnRightClickListener rightListener;
    public OnBackListener backListener;

    public CommonWithTextHeader(Context context) {
        super(context);
        initView();
    }

    public CommonWithTextHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonWithTextHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both lookups depend on the ids in this layout; the option view is found after bindViews has
     * bound the title and back views.
     */
    public final void initView() {
        inflate(getContext(), R.layout.view_common_header_with_text, this);
        bindViews();
        rightTextView = findViewById(R.id.tv_option);
        rightTextView.setOnClickListener(this::onRightClicked);
    }

    public void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backView = (ImageView) findViewById(R.id.iv_back);
        backView.setOnClickListener(this::onBackClicked);
    }

    /**
     * Ignored while no listener is set; a later setOnRightClickListener call replaces the earlier
     * listener.
     */
    private void onRightClicked(View view) {
        if (rightListener != null) {
            rightListener.onClick();
        }
    }

    private void onBackClicked(View view) {
        if (backListener != null) {
            backListener.onClick();
        }
    }

    public void setOnBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightListener = listener;
    }

    /**
     * The string and resource overloads write to the same view, so the text from the last call is
     * shown.
     */
    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    /**
     * Like setRightText, the last call among the title overloads decides what is displayed.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightText(@StringRes int text) {
        rightTextView.setText(text);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }

    public interface OnBackListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }
}
