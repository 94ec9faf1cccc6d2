/*
 * Holds the alarm event types split into two lists, base and advanced, each made of EventTypeBean
 * entries and bound to its own JSON key. Either list stays null until it is set.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 告警类型
 */
public final class GetEventTypeData implements Serializable {
    /**
     * 高级告警事件列表
     */
    @JSONField(name = "advanced_events")
    public List<EventTypeBean> advanced_events;

    /**
     * 基础告警事件列表
     */
    @JSONField(name = "base_events")
    public List<EventTypeBean> base_events;

    public List<EventTypeBean> getAdvanced_events() {
        return advanced_events;
    }

    public List<EventTypeBean> getBase_events() {
        return base_events;
    }

    public void setAdvanced_events(List<EventTypeBean> advanced_events) {
        this.advanced_events = advanced_events;
    }

    public void setBase_events(List<EventTypeBean> base_events) {
        this.base_events = base_events;
    }

    @Override
    public String toString() {
        // List.toString prints each element through EventTypeBean.toString, giving for example
        // [EventTypeBean{event_type='a', event_name='b'}]. An empty list prints as [].
        return "GetEventTypeData{" +
                "base_events=" + base_events +
                ", advanced_events=" + advanced_events +
                '}';
    }
}
