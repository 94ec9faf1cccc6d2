/*
 * Holds one alarm message as bound from JSON: the event's identity, name and image links, the
 * device and org it belongs to, a storage type, and several long timestamps for the event, the
 * message and its playback window. Four fields, create_time, pub_id, record_start_time and
 * record_end_time, are private and can be reached only through their getters and setters. The rest
 * are public as well. OrgMsgRecordData carries these records in pages.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 告警消息
 */
public final class MsgRecordBean implements Serializable {

    /**
     * 创建时间
     */
    @JSONField(name = "create_time")
    private long create_time;

    /**
     * 事件发生时间
     */
    @JSONField(name = "event_time")
    public long event_time;

    /**
     * 事件ID
     */
    @JSONField(name = "event_id")
    public String event_id;

    /**
     * 事件名字
     */
    @JSONField(name = "event_name")
    public String event_name;

    /**
     * 消息图标连接地址（图片）
     */
    @JSONField(name = "event_icon_url")
    public String event_icon_url;

    /**
     * 动图地址
     */
    @JSONField(name = "event_gif_url")
    public String event_gif_url;

    /**
     * 消息最终更新时间
     */
    @JSONField(name = "end_time")
    public long end_time;

    /**
     * 历史回放开始
     */
    @JSONField(name = "start_time")
    public long start_time;

    /**
     * 历史回放结束时间
     */
    @JSONField(name = "record_end_time")
    private long record_end_time;

    /**
     * 消息关联机构
     */
    @JSONField(name = "org_id")
    public String org_id;

    /**
     * Like the other private fields, pub_id is read and written only through getPub_id and
     * setPub_id.
     */
    @JSONField(name = "pub_id")
    private String pub_id;

    /**
     * 设备udid
     */
    @JSONField(name = "device_id")
    public String device_id;

    /**
     * 设备名字
     */
    @JSONField(name = "device_name")
    public String device_name;

    /**
     * 存储类型
     */
    @JSONField(name = "storage_type")
    public int storage_type;

    /**
     * 历史回放开始时间
     */
    @JSONField(name = "record_start_time")
    private long record_start_time;

    /**
     * No toString is overridden, so printing a record gives Object's class-name-and-hash form.
     * That is also what OrgMsgRecordData shows for each entry of its list.
     */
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

    public String getEvent_gif_url() {
        return event_gif_url;
    }

    public String getEvent_icon_url() {
        return event_icon_url;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public long getEvent_time() {
        return event_time;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getPub_id() {
        return pub_id;
    }

    /**
     * record_start_time and record_end_time bound the playback window. They are separate from
     * start_time and end_time, which are set and read on their own, and no code here keeps any
     * pair in order.
     */
    public long getRecord_end_time() {
        return record_end_time;
    }

    public long getRecord_start_time() {
        return record_start_time;
    }

    public long getStart_time() {
        return start_time;
    }

    /**
     * storage_type is a bare int that the code gives no meaning to, and it reads 0 when unset.
     */
    public int getStorage_type() {
        return storage_type;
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

    public void setEvent_gif_url(String event_gif_url) {
        this.event_gif_url = event_gif_url;
    }

    public void setEvent_icon_url(String event_icon_url) {
        this.event_icon_url = event_icon_url;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_time(long event_time) {
        this.event_time = event_time;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public void setRecord_end_time(long record_end_time) {
        this.record_end_time = record_end_time;
    }

    public void setRecord_start_time(long record_start_time) {
        this.record_start_time = record_start_time;
    }

    /**
     * Setters store values without checks, so a start later than its end is kept as given.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStorage_type(int storage_type) {
        this.storage_type = storage_type;
    }
}
