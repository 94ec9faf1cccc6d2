/*
 * Holds one page of alarm messages: the page index and page size bound from JSON, plus the
 * event_list of MsgRecordBean entries.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息管理
 */
public final class OrgMsgRecordData implements Serializable {
    /**
     * 所属页码
     */
    @JSONField(name = "index")
    public int index;

    /**
     * 该页中单品数量
     */
    @JSONField(name = "page_size")
    public int page_size;

    /**
     * event_list stays null until set. MsgRecordBean has no toString of its own, so printing this
     * page shows each record as its class name and hash code, not its fields.
     */
    @JSONField(name = "event_list")
    public ArrayList<MsgRecordBean> event_list;

    public ArrayList<MsgRecordBean> getEvent_list() {
        return event_list;
    }

    public int getIndex() {
        return index;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setEvent_list(ArrayList<MsgRecordBean> event_list) {
        this.event_list = event_list;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    @Override
    public String toString() {
        return "OrgMsgRecordData{" +
                "index=" + index +
                ", page_size=" + page_size +
                ", event_list=" + event_list +
                '}';
    }
}
