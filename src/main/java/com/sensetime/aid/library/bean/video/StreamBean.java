/*
 * Request body that names one camera by device_id and symphony_id plus its iot_version, bound by
 * fastjson to keys of the same names; toString prints all three.
 */
package com.sensetime.aid.library.bean.video;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备的流参数: which camera a stream, call or device command is for.
 */
public class StreamBean implements Serializable {
    @JSONField(name = "device_id")
    public String device_id;
    @JSONField(name = "symphony_id")
    public String symphony_id;
    /**
     * Unlike the two ids it has no getter or setter, so it is read and written only through the
     * public field; an unset value is 0.
     */
    @JSONField(name = "iot_version")
    public int iot_version;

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

    @Override
    public String toString() {
        return "StreamBean{" +
                "device_id='" + device_id + '\'' +
                ", symphony_id='" + symphony_id + '\'' +
                ", iot_version=" + iot_version +
                '}';
    }
}
