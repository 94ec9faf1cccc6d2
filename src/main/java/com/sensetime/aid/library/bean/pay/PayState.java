/*
 * Holds the three payment state codes and turns a code into a string resource id.
 */
package com.sensetime.aid.library.bean.pay;

import com.sensetime.aid.library.core.R;

public final class PayState {
    public final static int UNPAID = 1;
    public final static int PAID = 2;
    public final static int CANCEL = 3;

    /**
     * This is an instance method, so a PayState object is needed to call it. 1 gives the unpaid
     * text and 2 the paid text. Every other value, including 3 and unknown codes such as 0, falls
     * to the cancel text.
     */
    public int getStateNameRes(int state) {
        switch (state) {
            case PayState.UNPAID:
                return R.string.pay_status_unpaid;
            case PayState.PAID:
                return R.string.pay_status_paid;
            default:
                return R.string.pay_status_cancel;
        }
    }
}
