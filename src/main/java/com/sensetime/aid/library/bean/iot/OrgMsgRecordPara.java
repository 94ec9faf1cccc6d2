/*
 * Holds the query for one page of alarm messages: an event id, an org id, a start and end time,
 * the page index and size, and a source string, each bound to its JSON key. Its index and
 * page_size match the ones carried back in OrgMsgRecordData.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 消息管理请求参数
 */
public final class OrgMsgRecordPara implements Serializable {
    /**
     * 消息ID
     */
    @JSONField(name = "event_id")
    public String event_id;

    /**
     * 机构id
     */
    @JSONField(name = "org_id")
    public String org_id;

    /**
     * 起始时间  采用时间戳（要精准到毫秒 时间戳[13]）
     */
    @JSONField(name = "start_time")
    public long start_time;

    /**
     * 结束时间 采用时间戳（要精准到毫秒 时间戳[13]）
     */
    @JSONField(name = "end_time")
    public long end_time;

    /**
     * 页码
     */
    @JSONField(name = "index")
    public int index;

    /**
     * 每页单品数量
     */
    @JSONField(name = "page_size")
    public int page_size;

    /**
     * 1: iot ,2: mtd
     */
    @JSONField(name = "source")
    public String source;

    /**
     * Times are longs in milliseconds, so a 13-digit value such as 1700000000000 fits easily. A
     * 10-digit seconds value would be read as a moment a thousand times closer to the epoch.
     */
    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_id() {
        return event_id;
    }

    public int getIndex() {
        return index;
    }

    public String getOrg_id() {
        return org_id;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * source is a String, so the codes travel as "1" or "2" rather than as numbers. Nothing here
     * rejects other text.
     */
    public String getSource() {
        return source;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * index and page_size are stored unchecked, so zero or negative values are passed on as given.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    @Override
    public String toString() {
        return "OrgMsgRecordPara{" +
                "event_id='" + event_id + '\'' +
                ", org_id='" + org_id + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", index=" + index +
                ", page_size=" + page_size +
                ", source='" + source + '\'' +
                '}';
    }
}
