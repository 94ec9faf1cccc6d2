/*
 * Request for the recorded time spans of one device between a start and an end timestamp, with a
 * symphony_id carried alongside.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;

/**
 * 请求参数
 */

public class RequestRecordTimeBean implements Serializable {

    /**
     * All four values start unset, as null or 0, and are sent exactly as the setters leave them;
     * no range check is made here.
     */
    private String symphony_id;
    private String device_id;
    private long start_time;//开始时间戳
    private long end_time;//结束时间戳


    public String getDevice_id() {
        return device_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
