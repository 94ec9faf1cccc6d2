/*
 * Provides a title bar view with a back icon and a clickable image on the right, inflated from its
 * own layout. Every constructor calls initView, which inflates the layout and binds the title and
 * back views. It then looks up the right image and wires it to onRightClicked. Back taps and right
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

import com.sensetime.aid.library.base.R;

public class CommonWithIVHeader extends RelativeLayout {
    public TextView titleView;
    public ImageView backView;
    public ImageView rightView;
    public OnRightClickListener rightListener;
    public OnBackListener backListener;

    public CommonWithIVHeader(Context context) {
        super(context);
        initView();
    }

    public CommonWithIVHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonWithIVHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The right image is looked up after inflation; R.id.iv_right has to exist in this layout for
     * the click wiring to succeed.
     */
    public final void initView() {
        inflate(getContext(), R.layout.view_common_header_with_iv, this);
        bindViews();
        rightView = findViewById(R.id.iv_right);
        rightView.setOnClickListener(this::onRightClicked);
    }

    public void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backView = (ImageView) findViewById(R.id.iv_back);
        backView.setOnClickListener(this::onBackClicked);
    }

    /**
     * Ignored while rightListener is null; a later setOnRightClickListener call replaces the
     * previous listener.
     */
    private void onRightClicked(View view) {
        if (rightListener != null) {
            rightListener.onClick();
        }
    }

    /**
     * Same null check as for the right image: with no listener set, a back tap does nothing.
     */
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

    public interface OnBackListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }
}
