/*
 * Carries one per-device count for the night-guard stats: a device id and an event_total int,
 * mapped by JSONField and extending BaseData. NightGuardData holds these in stat_list.
 */
package com.sensetime.aid.library.bean.smart.guard.night;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class StatBean extends BaseData {
    @JSONField(name = "device_id")
    private String device_id;

    @JSONField(name = "event_total")
    private int event_total;

    public String getDevice_id() {
        return device_id;
    }

    public int getEvent_total() {
        return event_total;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEvent_total(int event_total) {
        this.event_total = event_total;
    }
}
