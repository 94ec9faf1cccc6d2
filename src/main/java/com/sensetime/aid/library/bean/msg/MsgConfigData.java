/*
 * Message configuration bean made of a status code, a week value kept as a string, and a nested
 * MsgConfigTime for the day. fastjson fills it through the annotated keys, and toString prints all
 * three fields for logging.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class MsgConfigData implements Serializable {
    @JSONField(name = "status")
    public int status;

    /**
     * Kept as an unparsed string; this class does not check its format.
     */
    @JSONField(name = "week")
    public String week;

    @JSONField(name = "day")
    public MsgConfigTime day;

    public MsgConfigTime getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public void setDay(MsgConfigTime day) {
        this.day = day;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * The day field prints through MsgConfigTime's own toString, or as "null" when it is unset.
     */
    @Override
    public String toString() {
        return "MsgConfigData{" +
              "status=" + status +
              ", week='" + week + '\'' +
              ", day=" + day +
              '}';
    }
}
