/*
 * Request to delete a device's recordings between a start and an end timestamp; the bean only
 * stores the three values behind plain getters and setters.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;

/**
 * 请求参数
 */

public class RequestDayDeleteBean implements Serializable {

    private String device_id;
    /**
     * Both times stay 0 until set, and nothing here checks that start_time comes before end_time.
     */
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

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
