/*
 * Bundles the parameters for a session-token request to reach a shared device: the user's space
 * id, a timestamp and the device udid, each bound to its JSON key.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 访问分享设备
 */
public final class GetSessionTokenPara implements Serializable {
    /**
     * 用户space id
     */
    @JSONField(name = "space_id")
    public String space_id;

    /**
     * 时间戳
     */
    @JSONField(name = "time_stamp")
    public String time_stamp;

    /**
     * 设备udid
     */
    @JSONField(name = "open_udid")
    public String open_udid;

    public String getOpen_udid() {
        return open_udid;
    }

    public String getSpace_id() {
        return space_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setOpen_udid(String open_udid) {
        this.open_udid = open_udid;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public String toString() {
        // The timestamp is kept as a String, so no numeric check happens here. toString quotes it
        // and open_udid but prints space_id without quotes.
        return "GetSessionTokenPara{" +
                "space_id=" + space_id +
                ", time_stamp='" + time_stamp + '\'' +
                ", open_udid='" + open_udid + '\'' +
                '}';
    }
}
