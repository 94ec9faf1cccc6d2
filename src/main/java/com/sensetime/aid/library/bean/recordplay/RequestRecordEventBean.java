/*
 * Query parameters for paging through a device's recorded events within a time range, optionally
 * narrowed to one event ID and a storage type. Fields are private and each is reached through its
 * own getter and setter.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;

/**
 * 请求参数
 */

public class RequestRecordEventBean implements Serializable {
    /**
     * The bean accepts any string; only the two values in the comment have a stated meaning.
     */
    private String source;//播放源，cloud表示云端事件查询，ini表示设置主动上报的事件查询
    private String device_id;//设备id
    private String event_id;//事件id 不传就是回放所有的
    /**
     * 0 is also the int default, so a bean whose storgeType is never set queries all storage
     * types.
     */
    private int storgeType;//0查询所有 1 云存储
    private long start_time;//开始时间戳
    private long end_time;//结束时间戳
    /**
     * index counts data items, per its comment; ResponseRecordEventBean.Datadata returns fields
     * with the same names, index and page_size, holding 0 and 10 in its sample.
     */
    private int index;//数据下标
    private int page_size;//页数大小


    public String getDevice_id() {
        return device_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_id() {
        return event_id;
    }

    public int getIndex() {
        return index;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getSource() {
        return source;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStorgeType() {
        return storgeType;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public void setStorgeType(int storgeType) {
        this.storgeType = storgeType;
    }
}
