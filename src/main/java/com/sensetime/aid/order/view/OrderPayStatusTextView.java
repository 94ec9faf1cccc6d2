/*
 * A text view that shows an order's pay state as one of three fixed labels, each with its own
 * color. Every constructor sizes the text from a dimension resource and then starts in the cancel
 * state. setStatus maps a numeric code onto the three show methods, and setUnpaidWithText adds a
 * price to the unpaid label.
 */
package com.sensetime.aid.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sensetime.aid.order.R;

/**
 * TextView that shows the pay status (paid, unpaid, cancel)
 */
public class OrderPayStatusTextView extends AppCompatTextView {
    public OrderPayStatusTextView(@NonNull Context context) {
        super(context);
        initView();
    }

    public OrderPayStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderPayStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * init the default view style
     */
    public final void initView() {
        // The dimension is read in pixels and passed with COMPLEX_UNIT_PX, so the size is not
        // scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_sub_content));
        // 3 lands in the default branch of setStatus, which is the same branch every code other
        // than 1 or 2 takes.
        setStatus(3); // cancel by default
    }

    /**
     * paid
     */
    public final void showPaidStatus() {
        setText(R.string.pay_status_paid);
        setTextColor(ContextCompat.getColor(getContext(), R.color.color00D3D0));
    }

    /**
     * not paid
     */
    public final void showUnpaidStatus() {
        setText(R.string.pay_status_unpaid);
        setTextColor(ContextCompat.getColor(getContext(), R.color.colorffff6d31));
    }

    public final void showCancelStatus() {
        setText(R.string.pay_status_cancel);
        setTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
    }

    /**
     * 1 shows unpaid and 2 shows paid; every other value, including 0 and negatives, shows cancel.
     */
    public void setStatus(int status) {
        switch (status) {
            case 1:
                showUnpaidStatus();
                break;
            case 2:
                showPaidStatus();
                break;
            default:
                showCancelStatus();
                break;
        }
    }

    /**
     * Changes only the text, so the color is whatever the last show method set. For example, after
     * setStatus(1), passing "9.90" gives the unpaid string, a space and 9.90, in the unpaid color.
     */
    public void setUnpaidWithText(String price) {
        setText(getResources().getString(R.string.pay_status_unpaid) + " " + price);
    }
}
