/*
 * Request body with a single device_id key; the one-argument constructor fills it in one step,
 * while the empty one leaves it null until the setter runs.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 获取设备信息的参数.
 */
public final class GetDevInfoParameter implements Serializable {
    @JSONField(name = "device_id")
    public String device_id;

    public GetDevInfoParameter() {
    }

    public GetDevInfoParameter(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
