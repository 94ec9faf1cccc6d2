/*
 * A pull-to-refresh nested scroll view whose constructors all install the default empty layout and
 * keep its tips TextView, so the empty message can be changed later through setEmptyTips.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.arjinmc.pulltorefresh.PulltoRefreshNestedScrollView;
import com.sensetime.aid.library.base.R;

public class PullScrollView extends PulltoRefreshNestedScrollView {
    /**
     * Set in initEmptyView, which every constructor calls, so both setEmptyTips overloads have a
     * view to write to on any instance built here.
     */
    public TextView emptyTipsView;

    public PullScrollView(Context context) {
        super(context);
        initEmptyView();
    }

    public final void initEmptyView() {
        setEmptyCanPull(true);
        View emptyView = inflate(getContext(), R.layout.empty_default_layout, null);
        emptyTipsView = emptyView.findViewById(R.id.tv_empty_tips);
        setEmptyView(emptyView);
    }

    public void setEmptyTips(String tips) {
        emptyTipsView.setText(tips);
    }

    /**
     * Takes a string resource id, while the other overload sets literal text.
     */
    public void setEmptyTips(@StringRes int tips) {
        emptyTipsView.setText(tips);
    }

    public PullScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initEmptyView();
    }

    public PullScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEmptyView();
    }

}
