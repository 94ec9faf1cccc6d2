/*
 * Carries an int status, sampled as 1, for a device named by device_id and symphony_id. Because
 * status is a primitive int, it reads as 0 when it is never set.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestOneKeySleepBean implements Serializable {

    /**
     * status : 1
     */

    private String device_id;
    private String symphony_id;
    private int status;

    public String getDevice_id() {
        return device_id;
    }

    public int getStatus() {
        return status;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
