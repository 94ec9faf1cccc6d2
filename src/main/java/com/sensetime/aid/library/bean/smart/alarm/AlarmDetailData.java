/*
 * Carries the full record of one alarm event parsed by fastjson: its id, type and name, the device
 * and space it came from, the linked person, a remark, three image links, capture positions and
 * several timestamps. It extends BaseData, whose members are not declared here. All fields are
 * private and bound to JSON keys by @JSONField, so outside code reaches them only through the
 * plain getters and setters, which assign and return values without checks or copies. It declares
 * neither Serializable nor a toString of its own.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.msg.CaptureData;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class AlarmDetailData extends BaseData {

    /**
     * Two time pairs are kept apart, start_time/end_time and record_start_time/record_end_time.
     * All four are longs that default to 0 when their keys are missing, so a 0 may mean the key
     * was absent.
     */
    @JSONField(name = "start_time")
    private long start_time;
    @JSONField(name = "record_start_time")
    private long record_start_time;
    @JSONField(name = "end_time")
    private long end_time;
    @JSONField(name = "record_end_time")
    private long record_end_time;
    @JSONField(name = "event_type")
    private int event_type;
    @JSONField(name = "event_id")
    private String event_id;
    private List<CaptureData> capture_pos;
    @JSONField(name = "device_id")
    private String device_id;
    @JSONField(name = "device_name")
    private String device_name;
    @JSONField(name = "device_space_name")
    private String device_space_name;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "relate_person_id")
    private String relate_person_id;
    /**
     * An int rather than a boolean, so whatever integer the JSON holds is kept as is.
     */
    @JSONField(name = "relate_person_white_attr")
    private int relate_person_white_attr;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "image_url")
    private String image_url;
    /**
     * image_url, small_image_url and dynamic_image_url are three independent strings. None is
     * derived from another, and each may be null.
     */
    @JSONField(name = "small_image_url")
    private String small_image_url;
    @JSONField(name = "dynamic_image_url")
    private String dynamic_image_url;
    /**
     * create_time is separate from start_time and end_time, and nothing here relates them.
     */
    @JSONField(name = "create_time")
    private long create_time;
    @JSONField(name = "event_name")
    private String event_name;

    public List<CaptureData> getCapture_pos() {
        return capture_pos;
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

    public String getDevice_space_name() {
        return device_space_name;
    }

    public String getDynamic_image_url() {
        return dynamic_image_url;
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

    public int getRelate_person_white_attr() {
        return relate_person_white_attr;
    }

    public String getRemark() {
        return remark;
    }

    public String getSmall_image_url() {
        return small_image_url;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setCapture_pos(List<CaptureData> capture_pos) {
        this.capture_pos = capture_pos;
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

    public void setDevice_space_name(String device_space_name) {
        this.device_space_name = device_space_name;
    }

    public void setDynamic_image_url(String dynamic_image_url) {
        this.dynamic_image_url = dynamic_image_url;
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

    public void setRelate_person_white_attr(int relate_person_white_attr) {
        this.relate_person_white_attr = relate_person_white_attr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmall_image_url(String small_image_url) {
        this.small_image_url = small_image_url;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
