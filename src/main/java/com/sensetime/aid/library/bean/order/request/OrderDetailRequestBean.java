/*
 * Order detail request holding only the order id, set through the constructor.
 */
package com.sensetime.aid.library.bean.order.request;

public class  OrderDetailRequestBean {

    public String order_id;

    public OrderDetailRequestBean(String order_id) {
        this.order_id = order_id;
    }
}
