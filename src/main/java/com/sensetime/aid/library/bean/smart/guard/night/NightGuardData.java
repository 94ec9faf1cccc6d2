/*
 * Payload of a night-guard reply: a total count, a per-device stat list, a nested FirstPageEvent,
 * and a page block with items at the top level, each read by fastjson from its JSONField key. The
 * page and items keys also occur inside first_page_event, so two lists of NightGuardBean can
 * arrive in one payload.
 */
package com.sensetime.aid.library.bean.smart.guard.night;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.alarm.AlarmPage;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class NightGuardData extends BaseData {

    /**
     * Stays 0 if missing; nothing here ties it to the sum of the StatBean event_total values.
     */
    @JSONField(name = "stat_total")
    private int stat_total;

    @JSONField(name = "stat_list")
    private List<StatBean> stat_list;

    @JSONField(name = "first_page_event")
    private FirstPageEvent first_page_event;

    @JSONField(name = "page")
    private AlarmPage page;

    @JSONField(name = "items")
    private List<NightGuardBean> items;


    public FirstPageEvent getFirst_page_event() {
        return first_page_event;
    }

    public List<NightGuardBean> getItems() {
        return items;
    }

    public AlarmPage getPage() {
        return page;
    }

    /**
     * Returns a raw List, so callers get no element type from it and must cast each entry to
     * StatBean.
     */
    public List getStat_list() {
        return stat_list;
    }

    public int getStat_total() {
        return stat_total;
    }

    public void setFirst_page_event(FirstPageEvent first_page_event) {
        this.first_page_event = first_page_event;
    }

    public void setItems(List<NightGuardBean> items) {
        this.items = items;
    }

    public void setPage(AlarmPage page) {
        this.page = page;
    }

    public void setStat_list(List stat_list) {
        this.stat_list = stat_list;
    }

    public void setStat_total(int stat_total) {
        this.stat_total = stat_total;
    }

    @Override
    public String toString() {
        // Covers the stat fields and first_page_event but not page or items.
        return "NightGuardData{" +
                "stat_total=" + stat_total +
                ", stat_list=" + stat_list +
                ", first_page_event=" + first_page_event +
                '}';
    }
}
