/*
 * Holds one night-guard event record: ids, device and space names, an image URL and several time
 * values, each bound by fastjson through a JSONField key. Lists of these beans appear both in
 * FirstPageEvent and in NightGuardData items. The isExpand field has no JSONField and sits beside
 * the reply data, written through setExpand.
 */
package com.sensetime.aid.library.bean.smart.guard.night;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class NightGuardBean extends BaseData {

    @JSONField(name = "event_id")
    private String event_id;

    /**
     * start_time, create_time, end_time and the record pair are longs that stay 0 when their keys
     * are absent; nothing here orders them or checks that a start comes before its end.
     */
    @JSONField(name = "start_time")
    private long start_time;

    @JSONField(name = "create_time")
    private long create_time;

    @JSONField(name = "end_time")
    private long end_time;

    @JSONField(name = "device_id")
    private String device_id;

    @JSONField(name = "device_name")
    private String device_name;

    @JSONField(name = "space_name")
    private String space_name;

    @JSONField(name = "image_url")
    private String image_url;

    /**
     * The record_start_time and record_end_time pair is stored apart from start_time and end_time,
     * so the two ranges can hold different values.
     */
    @JSONField(name = "record_start_time")
    private long record_start_time;

    @JSONField(name = "record_end_time")
    private long record_end_time;

    /**
     * No JSONField name ties this flag to a fixed key; it starts false on every new instance, and
     * in this class only setExpand writes it.
     */
    private boolean isExpand;

    /**
     * Named isExpand rather than getIsExpand, in the JavaBean boolean form, so JavaBean
     * introspection sees a property called expand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public long getRecord_end_time() {
        return record_end_time;
    }

    public long getRecord_start_time() {
        return record_start_time;
    }

    public String getSpace_name() {
        return space_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setRecord_end_time(long record_end_time) {
        this.record_end_time = record_end_time;
    }

    public void setRecord_start_time(long record_start_time) {
        this.record_start_time = record_start_time;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    @Override
    public String toString() {
        // Leads with isExpand and leaves out create_time and both record times, so the text shows
        // only part of the record.
        return "NightGuardBean{" +
                "isExpand=" + isExpand +
                ", event_id='" + event_id + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", space_name='" + space_name + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }
}
