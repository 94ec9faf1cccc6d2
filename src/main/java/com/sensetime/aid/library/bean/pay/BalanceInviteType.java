/*
 * Two int constants: 0 for not allowed and 1 for allowed.
 */
package com.sensetime.aid.library.bean.pay;

public final class BalanceInviteType {

    public static final int NOT_ALLOW = 0;
    public static final int ALLOW = 1;
}
