/*
 * Serializable request pairing a device_id with an order_id. Both are strings that stay null until
 * set, and the sample leaves both values empty.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestOrderBean implements Serializable {
    /**
     * device_id :
     * order_id :
     */

    private String device_id;
    private String order_id;


    public String getDevice_id() {
        return device_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
