/*
 * Provides a title bar view that inflates its own layout into itself and exposes a title text and
 * a back icon. Every constructor runs initView, so the child views are ready as soon as the header
 * exists. Back taps go through onBackClicked to an optional OnBackListener.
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

public class CommonHeader extends RelativeLayout {
    public TextView titleView;
    public ImageView backView;
    public OnBackListener backListener;

    public CommonHeader(Context context) {
        super(context);
        initView();
    }

    public CommonHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates with this as the root, so the layout's views become children of the header and
     * bindViews can find them by id.
     */
    public final void initView() {
        View.inflate(getContext(), R.layout.view_common_header, this);
        bindViews();
    }

    public void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backView = (ImageView) findViewById(R.id.iv_back);
        backView.setOnClickListener(this::onBackClicked);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }

    /**
     * GONE rather than INVISIBLE, so the icon also gives up its space.
     */
    public void hideBack() {
        backView.setVisibility(View.GONE);
    }

    /**
     * Does nothing until setOnBackListener supplies a listener; passing null there turns the back
     * action off again.
     */
    private void onBackClicked(View view) {
        if (backListener != null) {
            backListener.onClick();
        }
    }

    public void setOnBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    public interface OnBackListener {
        void onClick();
    }
}
