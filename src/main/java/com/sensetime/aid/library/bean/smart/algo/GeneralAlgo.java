/*
 * Holds the general settings of an algorithm rule, kept by AlgoRuleData under general_algo: a
 * status, a week string, a nested Day time window, device ids, three int durations and fields
 * about related persons. fastjson fills each field from the key in its @JSONField name. Ints
 * absent from the JSON stay 0, while objects, arrays and strings stay null.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;

public class GeneralAlgo extends BaseData {

    @JSONField(name = "status")
    private int status;

    /**
     * Kept as a single string as received; this class does not parse it into days.
     */
    @JSONField(name = "week")
    private String week;

    @JSONField(name = "day")
    private Day day;

    /**
     * An array of ids; the getter returns this same array and the setter keeps the caller's
     * reference, so edits made on either side are shared.
     */
    @JSONField(name = "device_id")
    private String[] device_id;

    @JSONField(name = "alarm_interval")
    private int alarm_interval;

    @JSONField(name = "detect_duration")
    private int detect_duration;

    @JSONField(name = "cooldown_duration")
    private int cooldown_duration;

    /**
     * A single String as received, not split into elements here.
     */
    @JSONField(name = "rel_person_list")
    private String rel_person_list;

    @JSONField(name = "stranger_white_person_total")
    private int stranger_white_person_total;



    public int getAlarm_interval() {
        return alarm_interval;
    }

    public int getCooldown_duration() {
        return cooldown_duration;
    }

    public Day getDay() {
        return day;
    }

    public int getDetect_duration() {
        return detect_duration;
    }

    public String[] getDevice_id() {
        return device_id;
    }

    public String getRel_person_list() {
        return rel_person_list;
    }

    public int getStatus() {
        return status;
    }

    public int getStranger_white_person_total() {
        return stranger_white_person_total;
    }

    public String getWeek() {
        return week;
    }

    public void setAlarm_interval(int alarm_interval) {
        this.alarm_interval = alarm_interval;
    }

    public void setCooldown_duration(int cooldown_duration) {
        this.cooldown_duration = cooldown_duration;
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public void setDetect_duration(int detect_duration) {
        this.detect_duration = detect_duration;
    }

    public void setDevice_id(String[] device_id) {
        this.device_id = device_id;
    }

    public void setRel_person_list(String rel_person_list) {
        this.rel_person_list = rel_person_list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStranger_white_person_total(int stranger_white_person_total) {
        this.stranger_white_person_total = stranger_white_person_total;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public String toString() {
        // week is printed without quotes while rel_person_list is quoted; day prints through
        // Day.toString, and device_id prints element by element via Arrays.toString, or as null.
        return "GeneralAlgo{" +
                "status=" + status +
                ", week=" + week +
                ", day=" + day +
                ", device_id=" + Arrays.toString(device_id) +
                ", alarm_interval=" + alarm_interval +
                ", detect_duration=" + detect_duration +
                ", cooldown_duration=" + cooldown_duration +
                ", rel_person_list='" + rel_person_list + '\'' +
                ", stranger_white_person_total=" + stranger_white_person_total +
                '}';
    }
}
