/*
 * Holds one alarm entry of the kind listed under items in AlarmBean and AlarmData. It carries ids
 * for the event, image, device and linked person, the event type, name and status, an image link
 * and five long timestamps. Fields are bound to snake_case keys by @JSONField. Some are public,
 * and the four time-range fields are private, so those four are reached only through their getters
 * and setters. All accessors assign or return values directly. It has no toString of its own, so
 * when the containing beans print their items, each entry shows Object's default text.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AlarmItem implements Serializable {

    @JSONField(name = "image_url")
    public String image_url;
    @JSONField(name = "event_name")
    public String event_name;
    @JSONField(name = "event_id")
    public String event_id;
    /**
     * image_id is kept apart from image_url, and nothing here derives one from the other.
     */
    @JSONField(name = "image_id")
    public String image_id;
    @JSONField(name = "event_type")
    public int event_type;
    @JSONField(name = "relate_person_id")
    public String relate_person_id;
    @JSONField(name = "device_id")
    public String device_id;
    @JSONField(name = "create_time")
    public long create_time;
    @JSONField(name = "status")
    public int status;
    /**
     * These four long fields use the same keys as in AlarmDetailData, and like create_time they
     * default to 0 when their keys are absent.
     */
    @JSONField(name = "start_time")
    private long start_time;
    @JSONField(name = "end_time")
    private long end_time;
    @JSONField(name = "record_start_time")
    private long record_start_time;
    @JSONField(name = "record_end_time")
    private long record_end_time;

    public long getCreate_time() {
        return create_time;
    }

    public String getDevice_id() {
        return device_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getEvent_type() {
        return event_type;
    }

    public String getImage_id() {
        return image_id;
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

    public String getRelate_person_id() {
        return relate_person_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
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

    public void setRelate_person_id(String relate_person_id) {
        this.relate_person_id = relate_person_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
