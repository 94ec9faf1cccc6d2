/*
 * Holds a device's cloud storage schedule as an on/off status, a week string and a day time bar.
 */
package com.sensetime.aid.library.bean.dev;

import java.io.Serializable;

public class CloudStorageSettingBean implements Serializable {
    /**
     * Starts at 2, so a bean that is never given a status reports 2 rather than 0.
     */
    private int status = 2;//	int	开启状态
    private String week;//	string	每周某天
    private DayBar day;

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
