/*
 * Paging block shared by the track request and response. It holds page_num, limit and total as
 * ints under the same JSON keys and, being Serializable rather than a BaseData subclass, can be
 * serialized on its own.
 */
package com.sensetime.aid.library.bean.smart.track;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The same type is held by both TrackParameter.page and TrackData.page.
 */
public class TrackListPage implements Serializable {

    /**
     * page_num : 1
     * limit : 10
     * total : 10
     */

    @JSONField(name = "page_num")
    private int page_num;

    /**
     * All three ints default to 0 when their keys are absent from the JSON.
     */
    @JSONField(name = "limit")
    private int limit;

    @JSONField(name = "total")
    private int total;

    public int getLimit() {
        return limit;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "AlarmPage{" +
                "page_num=" + page_num +
                ", limit=" + limit +
                ", total=" + total +
                '}';
    }
}
