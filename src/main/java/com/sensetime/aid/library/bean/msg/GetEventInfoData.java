/*
 * Serializable bean for one event record as exchanged in JSON through fastjson. Each public field
 * has a JSONField annotation naming its key, and the getters and setters only read and write those
 * fields, with no checks or copying. Capture regions nest one level down: capture_pos holds
 * CaptureData entries, and each entry holds its own coordinate list. Missing keys leave the Java
 * defaults, which are null for strings and lists and 0 for the numeric fields.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public final class GetEventInfoData implements Serializable {

    /**
     * Each annotation spells out the wire key, so a Java field can be renamed without changing the
     * JSON.
     */
    @JSONField(name = "create_time")
    public long create_time;

    @JSONField(name = "device_id")
    public String device_id;

    @JSONField(name = "device_name")
    public String device_name;

    @JSONField(name = "device_space_name")
    public String device_space_name;

    @JSONField(name = "event_id")
    public String event_id;

    @JSONField(name = "event_name")
    public String event_name;

    /**
     * Kept as a raw int code, and no range is enforced here; an absent key reads as 0, which
     * cannot be told apart from a sent 0.
     */
    @JSONField(name = "event_type")
    public int event_type;

    @JSONField(name = "relate_person_white_attr")
    public int relate_person_white_attr;

    @JSONField(name = "relate_person_id")
    public String relate_person_id;

    @JSONField(name = "symphony_id")
    public String symphony_id;

    @JSONField(name = "image_url")
    public String image_url;

    @JSONField(name = "small_image_url")
    public String small_image_url;

    /**
     * A plain int with no link to any constant set inside this class; any value the JSON carries
     * is accepted.
     */
    @JSONField(name = "storage_type")
    public int storage_type;

    @JSONField(name = "remark")
    public String remark;

    @JSONField(name = "status")
    public int status;

    /**
     * Declared as ArrayList, not List, so setCapture_pos accepts only that concrete type. A record
     * with several capture regions has one CaptureData per region here.
     */
    @JSONField(name = "capture_pos")
    public ArrayList<CaptureData> capture_pos;

    @JSONField(name = "dynamic_image_url")
    public String dynamic_image_url;

    /**
     * getCapture_pos returns the stored list itself, so changes made through it alter this object.
     */
    public ArrayList<CaptureData> getCapture_pos() { return capture_pos; }

    public long getCreate_time() { return create_time; }

    public String getDevice_id() { return device_id; }

    public String getDevice_name() { return device_name; }

    public String getDevice_space_name() { return device_space_name; }

    public String getDynamic_image_url() { return dynamic_image_url; }

    public String getEvent_id() { return event_id; }

    public String getEvent_name() { return event_name; }

    public int getEvent_type() { return event_type; }

    public String getImage_url() { return image_url; }

    public String getRelate_person_id() { return relate_person_id; }

    public int getRelate_person_white_attr() { return relate_person_white_attr; }

    public String getRemark() { return remark; }

    public String getSmall_image_url() { return small_image_url; }

    public int getStatus() { return status; }

    public int getStorage_type() { return storage_type; }

    public String getSymphony_id() { return symphony_id; }

    public void setCapture_pos(ArrayList<CaptureData> capture_pos) { this.capture_pos = capture_pos; }

    public void setCreate_time(long create_time) { this.create_time = create_time; }

    public void setDevice_id(String device_id) { this.device_id = device_id; }

    public void setDevice_name(String device_name) { this.device_name = device_name; }

    public void setDevice_space_name(String device_space_name) { this.device_space_name = device_space_name; }

    public void setDynamic_image_url(String dynamic_image_url) { this.dynamic_image_url = dynamic_image_url; }

    public void setEvent_id(String event_id) { this.event_id = event_id; }

    public void setEvent_name(String event_name) { this.event_name = event_name; }

    public void setEvent_type(int event_type) { this.event_type = event_type; }

    public void setImage_url(String image_url) { this.image_url = image_url; }

    public void setRelate_person_id(String relate_person_id) { this.relate_person_id = relate_person_id; }

    public void setRelate_person_white_attr(int relate_person_white_attr) { this.relate_person_white_attr = relate_person_white_attr; }

    public void setRemark(String remark) { this.remark = remark; }

    public void setSmall_image_url(String small_image_url) { this.small_image_url = small_image_url; }

    public void setStatus(int status) { this.status = status; }

    public void setStorage_type(int storage_type) { this.storage_type = storage_type; }

    public void setSymphony_id(String symphony_id) { this.symphony_id = symphony_id; }
}
