/*
 * One statistics entry of the list that AttendanceData keeps under "statics". It pairs three
 * integer counters (members, percent, chain_growth) with an event_type code and two strings, rid
 * and event_name. Each field maps to the JSON key of the same name and has a plain getter and
 * setter.
 */
package com.sensetime.aid.library.bean.smart.staff;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * @描述 出勤的具体数据对象
 */
public class AttendanceBean extends BaseData {

    /**
     * The four int fields are primitives, so a key missing from the JSON leaves 0 rather than
     * null, and callers cannot tell absent from zero.
     */
    @JSONField(name = "members")
    private int members;

    @JSONField(name = "percent")
    private int percent;

    /**
     * Held as an int like percent, so only whole numbers are stored.
     */
    @JSONField(name = "chain_growth")
    private int chain_growth;

    @JSONField(name = "event_type")
    private int event_type;

    /**
     * The two String fields stay null when their keys are absent.
     */
    @JSONField(name = "rid")
    private String rid;

    @JSONField(name = "event_name")
    private String event_name;


    public int getChain_growth() {
        return chain_growth;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getEvent_type() {
        return event_type;
    }

    public int getMembers() {
        return members;
    }

    public int getPercent() {
        return percent;
    }

    public String getRid() {
        return rid;
    }

    public void setChain_growth(int chain_growth) {
        this.chain_growth = chain_growth;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "AttendanceBean{" +
                "members=" + members +
                ", percent=" + percent +
                ", chain_growth=" + chain_growth +
                ", event_type=" + event_type +
                ", event_name='" + event_name + '\'' +
                ", rid='" + rid + '\'' +
                '}';
    }
}
