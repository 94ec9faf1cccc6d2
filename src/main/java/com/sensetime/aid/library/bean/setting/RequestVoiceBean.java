/*
 * Serializable request carrying an int voice value, sampled as 0, for a device named by device_id
 * and symphony_id. The setter stores any int without clamping.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestVoiceBean implements Serializable {

    /**
     * device_id : 1111
     * voice : 0
     */

    private String device_id;
    private String symphony_id;
    private int voice;

    public String getDevice_id() {
        return device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public int getVoice() {
        return voice;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
