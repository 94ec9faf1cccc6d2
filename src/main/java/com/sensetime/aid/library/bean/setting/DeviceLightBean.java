/*
 * Carries a device id, a symphony id and an int status for a device light setting; the fields are
 * public and also have getters and setters, so both routes read and write the same values.
 */
package com.sensetime.aid.library.bean.setting;

public class DeviceLightBean {

    /**
     * device_id
     */
    public String device_id;

    /**
     * status : 0
     */

    public int status;
    /**
     * symphony_id
     */
    public String symphony_id;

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
