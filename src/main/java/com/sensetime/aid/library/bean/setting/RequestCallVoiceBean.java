/*
 * Serializable request that targets a device by device_id and symphony_id and sets call_voice, an
 * int whose sample value is 20. The setter stores any int without clamping.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestCallVoiceBean implements Serializable {


    /**
     * call_voice : 20
     */

    private String device_id;
    private String symphony_id;
    private int call_voice;

    public int getCall_voice() {
        return call_voice;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setCall_voice(int call_voice) {
        this.call_voice = call_voice;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
