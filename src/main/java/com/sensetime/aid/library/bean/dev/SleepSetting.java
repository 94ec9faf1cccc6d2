/*
 * Holds a device's sleep schedule: an on/off status, a week string and a DayBar with the daily
 * sleep time, each bound to its JSON key.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class SleepSetting implements Serializable {

    /**
     * 每天休眠时间
     */
    @JSONField(name = "day")
    public DayBar day;

    /**
     * 休眠开关  1-开  2-关
     */
    @JSONField(name = "status")
    public int status;

    /**
     * 周几休眠
     */
    @JSONField(name = "week")
    public String week;

    @Override
    public String toString() {
        // day.toString() is called directly, so toString needs day to be set. With day null it
        // throws NullPointerException instead of printing null.
        return "SleepSetting{" +
                "week='" + week + '\'' +
                ", status=" + status +
                ", day=" + day.toString() +
                '}';
    }

    public DayBar getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public void setDay(DayBar day) {
        this.day = day;
    }

    /**
     * Stores any int. Only 1 and 2 are given a meaning, and an unset field reads 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
