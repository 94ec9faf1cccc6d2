/*
 * Request body that names one camera by device_id and symphony_id and carries the resolution to
 * set on it; fastjson binds all three strings to keys of the same names.
 */
package com.sensetime.aid.library.bean.video;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 清晰度设置: the resolution ("1440", "1080", "720", "480") to set on a camera.
 */
public class DefinitionBean implements Serializable {
    @JSONField(name = "device_id")
    public String device_id;
    @JSONField(name = "symphony_id")
    public String symphony_id;
    /**
     * Sent as text, so the value goes out quoted, for example "720" rather than 720.
     */
    @JSONField(name = "resolution")
    public String resolution;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
