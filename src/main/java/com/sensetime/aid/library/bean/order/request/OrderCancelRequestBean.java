/*
 * Order cancellation request made of an order id and an int SKU type, both required by the only
 * constructor and changeable later through setters.
 */
package com.sensetime.aid.library.bean.order.request;

public class  OrderCancelRequestBean {

    /**
     * Private, so outside code reaches it only through the getter and setter.
     */
    private String order_id;

    /**
     * Java's default int is not possible here, because the constructor always takes an explicit
     * value.
     */
    private int sku_type;

    public OrderCancelRequestBean(String order_id, int sku_type) {
        this.order_id = order_id;
        this.sku_type = sku_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getSku_type() {
        return sku_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSku_type(int sku_type) {
        this.sku_type = sku_type;
    }
}
