/*
 * Describes one group of alarm events parsed by fastjson: its type code, name, counts and
 * timestamp, together with a page of AlarmItem entries. The event_list field is itself an
 * AlarmBean, so one bean can nest another of the same type to any depth. All accessors read or
 * write fields directly, and toString walks down through the nested bean, the page and the items.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmBean implements Serializable {

    /**
     * Holds a single nested AlarmBean, not a collection. It stays null when the key is absent, and
     * toString then prints it as null.
     */
    @JSONField(name = "event_list")
    public AlarmBean event_list;
    @JSONField(name = "event_name")
    public String event_name;
    @JSONField(name = "event_sum")
    public int event_sum;
    @JSONField(name = "event_type")
    public int event_type;
    @JSONField(name = "items")
    public ArrayList<AlarmItem> items;
    @JSONField(name = "page")
    public AlarmPage page;
    @JSONField(name = "sum")
    public int sum;
    /**
     * A long, so timestamp values beyond int range fit. The code here does not fix its unit.
     */
    @JSONField(name = "time")
    public long time;

    public AlarmBean getEvent_list() {
        return event_list;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getEvent_sum() {
        return event_sum;
    }

    public int getEvent_type() {
        return event_type;
    }

    public ArrayList<AlarmItem> getItems() {
        return items;
    }

    public AlarmPage getPage() {
        return page;
    }

    public int getSum() {
        return sum;
    }

    public long getTime() {
        return time;
    }

    public void setEvent_list(AlarmBean event_list) {
        this.event_list = event_list;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_sum(int event_sum) {
        this.event_sum = event_sum;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setItems(ArrayList<AlarmItem> items) {
        this.items = items;
    }

    public void setPage(AlarmPage page) {
        this.page = page;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Output grows with how deeply event_list nests, since each level adds its own full AlarmBean
     * text.
     */
    @Override
    public String toString() {
        return "AlarmBean{" +
                "event_type=" + event_type +
                ", event_name=\'" + event_name + '\'' +
                ", event_sum=" + event_sum +
                ", time=" + time +
                ", sum=" + sum +
                ", event_list=" + event_list +
                ", page=" + page +
                ", items=" + items +
                '}';
    }
}
