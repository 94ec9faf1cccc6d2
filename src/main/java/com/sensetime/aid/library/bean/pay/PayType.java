/*
 * Three int codes for payment kinds: online payment 1, authorized payment 2 and prepaid 3.
 */
package com.sensetime.aid.library.bean.pay;

public final class PayType {
    /**
     * 用户主动在线支付
     */
    public final static int ONLINE = 1;
    /**
     * 用户授权的微信支付
     */
    public final static int AUTHORIZED_WECHAT = 2;
    /**
     * 预付费
     */
    public final static int PRE_PAID = 3;
}
