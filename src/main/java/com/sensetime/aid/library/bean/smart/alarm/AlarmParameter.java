/*
 * Gathers the alarm query fields: a device id, a query time, the service and event type codes, a
 * status code and a page. Only device_id is private, so it is set and read through its accessors
 * alone, while the other fields can also be assigned directly. Int and long fields default to 0
 * when never set, so an unset filter holds 0, the same as one set to 0.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AlarmParameter implements Serializable {

    @JSONField(name = "device_id")
    private String device_id;
    @JSONField(name = "query_time")
    public long query_time;
    @JSONField(name = "service_type")
    public int service_type;
    @JSONField(name = "page")
    public AlarmPage page;
    @JSONField(name = "event_type")
    public int event_type;
    @JSONField(name = "status")
    public int status;

    public String getDevice_id() {
        return device_id;
    }

    public int getEvent_type() {
        return event_type;
    }

    public AlarmPage getPage() {
        return page;
    }

    public long getQuery_time() {
        return query_time;
    }

    public int getService_type() {
        return service_type;
    }

    public int getStatus() {
        return status;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setPage(AlarmPage page) {
        this.page = page;
    }

    public void setQuery_time(long query_time) {
        this.query_time = query_time;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * page prints through AlarmPage.toString, so its three numbers appear inline.
     */
    @Override
    public String toString() {
        return "AlarmParameter{" +
                "device_id=\'" + device_id + '\'' +
                ", query_time=" + query_time +
                ", service_type=" + service_type +
                ", page=" + page +
                ", event_type=" + event_type +
                ", status=" + status +
                '}';
    }
}
