/*
 * Serializable request holding a device_id plus two int codes, algo_type and service_type, each
 * set through its own setter. It has no symphony_id, and both ints read as 0 until their setters
 * are called.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestAlgoSetDetailBean implements Serializable {
    private String device_id;
    private int algo_type;
    private int service_type;

    public int getAlgo_type() {
        return algo_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getService_type() {
        return service_type;
    }

    public void setAlgo_type(int algo_type) {
        this.algo_type = algo_type;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }
}
