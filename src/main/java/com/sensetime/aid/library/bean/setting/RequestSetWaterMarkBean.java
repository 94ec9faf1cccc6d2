/*
 * Serializable request that sets avwatermark_status, an int sampled as 0, for a device named by
 * device_id and symphony_id. Because 0 is also the int default, an unset status and an explicit 0
 * look the same.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestSetWaterMarkBean implements Serializable {


    /**
     * symphony_id :
     * avwatermark_status : 0
     */

    private String device_id;
    private String symphony_id;
    private int avwatermark_status;

    public int getAvwatermark_status() {
        return avwatermark_status;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setAvwatermark_status(int avwatermark_status) {
        this.avwatermark_status = avwatermark_status;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
