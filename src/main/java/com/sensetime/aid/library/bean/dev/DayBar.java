/*
 * Fastjson bean for one daily time range, stored as four integers with the same names in JSON and
 * in Java. The getters and setters only read and write the fields, and toString prints all four.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 每天的时间段: start and end as hour and minute.
 */
public final class DayBar implements Serializable {
    /**
     * Hours and minutes are kept separately and unchecked, so nothing here stops a start after the
     * end or values such as 25 or 60.
     */
    @JSONField(name = "start_hour")
    public int start_hour;
    @JSONField(name = "start_min")
    public int start_min;
    @JSONField(name = "end_hour")
    public int end_hour;
    @JSONField(name = "end_min")
    public int end_min;

    public int getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public int getStart_min() {
        return start_min;
    }

    public void setStart_min(int start_min) {
        this.start_min = start_min;
    }

    public int getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public int getEnd_min() {
        return end_min;
    }

    public void setEnd_min(int end_min) {
        this.end_min = end_min;
    }

    @Override
    public String toString() {
        return "DayBar{" +
                "start_hour=" + start_hour +
                ", start_min=" + start_min +
                ", end_hour=" + end_hour +
                ", end_min=" + end_min +
                '}';
    }
}
