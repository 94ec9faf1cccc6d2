/*
 * Holds the alarm summary data: a safety factor, a monthly event count, three lists of AlarmBean
 * for one-day statistics, recent-day statistics and one day's events, and a page with its
 * AlarmItem entries. Each list field is bound to its JSON key through @JSONField and stays null
 * when the key is missing. Accessors assign and return the fields directly with no copying, so a
 * caller that changes a returned list changes this object's state.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmData implements Serializable {

    /**
     * An int, so an absent key leaves 0, the same value an explicit zero gives.
     */
    @JSONField(name = "safe_factor")
    public int safe_factor;
    @JSONField(name = "month_event_sum")
    public int month_event_sum;
    @JSONField(name = "one_day_statics")
    public ArrayList<AlarmBean> one_day_statics;
    @JSONField(name = "recent_days_statics")
    public ArrayList<AlarmBean> recent_days_statics;
    @JSONField(name = "one_day_event_list")
    public ArrayList<AlarmBean> one_day_event_list;
    /**
     * Shares the AlarmPage type with AlarmBean and AlarmParameter, so a page read here can be set
     * on an AlarmParameter without conversion.
     */
    @JSONField(name = "page")
    public AlarmPage page;
    @JSONField(name = "items")
    public ArrayList<AlarmItem> items;

    public ArrayList<AlarmItem> getItems() {
        return items;
    }

    public int getMonth_event_sum() {
        return month_event_sum;
    }

    public ArrayList<AlarmBean> getOne_day_event_list() {
        return one_day_event_list;
    }

    public ArrayList<AlarmBean> getOne_day_statics() {
        return one_day_statics;
    }

    public AlarmPage getPage() {
        return page;
    }

    public ArrayList<AlarmBean> getRecent_days_statics() {
        return recent_days_statics;
    }

    public int getSafe_factor() {
        return safe_factor;
    }

    public void setItems(ArrayList<AlarmItem> items) {
        this.items = items;
    }

    public void setMonth_event_sum(int month_event_sum) {
        this.month_event_sum = month_event_sum;
    }

    public void setOne_day_event_list(ArrayList<AlarmBean> one_day_event_list) {
        this.one_day_event_list = one_day_event_list;
    }

    public void setOne_day_statics(ArrayList<AlarmBean> one_day_statics) {
        this.one_day_statics = one_day_statics;
    }

    public void setPage(AlarmPage page) {
        this.page = page;
    }

    public void setRecent_days_statics(ArrayList<AlarmBean> recent_days_statics) {
        this.recent_days_statics = recent_days_statics;
    }

    public void setSafe_factor(int safe_factor) {
        this.safe_factor = safe_factor;
    }

    /**
     * Nested lists print through AlarmBean.toString, so the text grows with the number and depth
     * of entries.
     */
    @Override
    public String toString() {
        return "AlarmData{" +
                "safe_factor=" + safe_factor +
                ", month_event_sum=" + month_event_sum +
                ", one_day_statics=" + one_day_statics +
                ", recent_days_statics=" + recent_days_statics +
                ", one_day_event_list=" + one_day_event_list +
                ", page=" + page +
                ", items=" + items +
                '}';
    }
}
