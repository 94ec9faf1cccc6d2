/*
 * Shows a text label with an underline view, both taken from an inflated item layout. setSelected
 * copies the selection to the label and shows the underline only when selected. The line uses
 * INVISIBLE, so it keeps its space and the control's height does not change with selection. The
 * state is kept in selectedState, not in View's own selected flag.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.sensetime.aid.library.base.R;

/**
 * ->当前控件是带一条线条下面的TextView，且TextView选中状态和线条可见状态一致
 *
 */
public class LineTextView extends LinearLayout {

    //文字
    public TextView textView;
    //文字下面的线条View
    public View lineView;
    //当前选中状态
    public boolean selectedState = false;

    public Context context;


    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initViews, which inflates the item layout with this context.
        this.context = context;
        initViews();

    }

    /**
     * 一些view相关的初始化操作，包括写入layout文件；获取相关view；域控件赋值；
     */
    public final void initViews() {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied; addView gives the item this LinearLayout's default params.
        View itemView = View.inflate(context, R.layout.my_tab_text_line_view, null);
        textView = itemView.findViewById(R.id.tv_with_line_text);
        lineView = itemView.findViewById(R.id.view_with_line);

        addView(itemView);
        // Calls the override below, which does not call super, so this layout's own View selected
        // flag is never changed; getSelectedState reads selectedState instead.
        setSelected(false);
    }

    public boolean getSelectedState() {
        return selectedState;
    }

    @Override
    public void setSelected(boolean selected) {
        //1.文字的颜色值和背景状态赋值
        selectedState = selected;
        textView.setSelected(selected);

        //2.设置当前view是否显示
        if (selected) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE =》保留位置 ，但是不可见  GONE = 》不保留位置，且不可见
            lineView.setVisibility(View.INVISIBLE);
        }

    }

    public void setLineColor(@ColorInt int color) {
        lineView.setBackgroundColor(color);
    }

    /**
     * 设置文字
     */
    public void setTextViewText(String text) {
        textView.setText(text);
    }

}
