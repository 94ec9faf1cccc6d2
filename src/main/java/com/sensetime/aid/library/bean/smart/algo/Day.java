/*
 * Carries the time window of an algorithm rule as twelve int fields, with every time split into an
 * hour field and a minute field, and is nested under GeneralAlgo's day key. Besides the plain
 * start and end pair, it has fields named for the earliest and latest start and the earliest and
 * latest end. fastjson fills each field from the key in its @JSONField name, and a key missing
 * from the JSON leaves its field at 0.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * 算法规则具体时间
 */
public class Day extends BaseData {

    @JSONField(name = "earlist_start_hour")
    private int earlist_start_hour;

    @JSONField(name = "earlist_start_min")
    private int earlist_start_min;

    @JSONField(name = "latest_start_hour")
    private int latest_start_hour;

    @JSONField(name = "latest_start_min")
    private int latest_start_min;

    @JSONField(name = "earlist_end_hour")
    private int earlist_end_hour;

    @JSONField(name = "earlist_end_min")
    private int earlist_end_min;

    @JSONField(name = "latest_end_hour")
    private int latest_end_hour;

    @JSONField(name = "latest_end_min")
    private int latest_end_min;

    /**
     * An hour and a minute are read as separate keys, so a time such as hour 8 and minute 30 needs
     * both fields; setting one of them leaves the other unchanged.
     */
    @JSONField(name = "start_hour")
    private int start_hour;

    @JSONField(name = "start_min")
    private int start_min;

    @JSONField(name = "end_hour")
    private int end_hour;

    @JSONField(name = "end_min")
    private int end_min;

    public int getEarlist_end_hour() {
        return earlist_end_hour;
    }

    public int getEarlist_end_min() {
        return earlist_end_min;
    }

    public int getEarlist_start_hour() {
        return earlist_start_hour;
    }

    public int getEarlist_start_min() {
        return earlist_start_min;
    }

    public int getEnd_hour() {
        return end_hour;
    }

    public int getEnd_min() {
        return end_min;
    }

    public int getLatest_end_hour() {
        return latest_end_hour;
    }

    public int getLatest_end_min() {
        return latest_end_min;
    }

    public int getLatest_start_hour() {
        return latest_start_hour;
    }

    public int getLatest_start_min() {
        return latest_start_min;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public int getStart_min() {
        return start_min;
    }

    /**
     * Setters only store the value; nothing checks that hours or minutes fall within a clock
     * range, so any int is accepted.
     */
    public void setEarlist_end_hour(int earlist_end_hour) {
        this.earlist_end_hour = earlist_end_hour;
    }

    public void setEarlist_end_min(int earlist_end_min) {
        this.earlist_end_min = earlist_end_min;
    }

    public void setEarlist_start_hour(int earlist_start_hour) {
        this.earlist_start_hour = earlist_start_hour;
    }

    public void setEarlist_start_min(int earlist_start_min) {
        this.earlist_start_min = earlist_start_min;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public void setEnd_min(int end_min) {
        this.end_min = end_min;
    }

    public void setLatest_end_hour(int latest_end_hour) {
        this.latest_end_hour = latest_end_hour;
    }

    public void setLatest_end_min(int latest_end_min) {
        this.latest_end_min = latest_end_min;
    }

    public void setLatest_start_hour(int latest_start_hour) {
        this.latest_start_hour = latest_start_hour;
    }

    public void setLatest_start_min(int latest_start_min) {
        this.latest_start_min = latest_start_min;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public void setStart_min(int start_min) {
        this.start_min = start_min;
    }


    @Override
    public String toString() {
        // Prints the plain start and end fields first, then the earlist and latest fields, which
        // is a different order from the field declarations.
        return "Day{" +
                "start_hour=" + start_hour +
                ", start_min=" + start_min +
                ", end_hour=" + end_hour +
                ", end_min=" + end_min +
                ", earlist_start_hour=" + earlist_start_hour +
                ", earlist_start_min=" + earlist_start_min +
                ", latest_start_hour=" + latest_start_hour +
                ", latest_start_min=" + latest_start_min +
                ", earlist_end_hour=" + earlist_end_hour +
                ", earlist_end_min=" + earlist_end_min +
                ", latest_end_hour=" + latest_end_hour +
                ", latest_end_min=" + latest_end_min +
                '}';
    }
}
