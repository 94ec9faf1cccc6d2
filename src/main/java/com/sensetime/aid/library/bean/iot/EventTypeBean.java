/*
 * Pairs an alarm event's type code with its display name, both strings bound to JSON keys.
 * GetEventTypeData holds lists of these pairs.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 告警类型
 */
public final class EventTypeBean implements Serializable {
    /**
     * 事件名称
     */
    @JSONField(name = "event_name")
    public String event_name;

    /**
     * 事件类型
     */
    @JSONField(name = "event_type")
    public String event_type;


    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    @Override
    public String toString() {
        // Prints the type before the name, the reverse of the field order, so list output in
        // GetEventTypeData shows each entry this way.
        return "EventTypeBean{" +
                "event_type='" + event_type + '\'' +
                ", event_name='" + event_name + '\'' +
                '}';
    }
}
