/*
 * Request naming the order to pay and the product type it recharges; there is no constructor, so
 * callers assign both public fields, which start as null and 0.
 */
package com.sensetime.aid.library.bean.pay.request;

import java.io.Serializable;

/**
 * 请求参数
 */
public class PaymentOrderRepPayRequestBean implements Serializable {
    public String order_id;//请求订单ID
    public int sku_type;//要充值的商品类型：1=会员，2=scloud
}
