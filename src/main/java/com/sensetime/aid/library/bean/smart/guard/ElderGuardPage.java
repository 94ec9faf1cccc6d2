/*
 * Carries page number, page size and total count under the JSON keys page_num, limit and total.
 * The same type is sent inside ElderGuardParameter and read back inside ElderGuardData, so request
 * and reply share one paging shape.
 */
package com.sensetime.aid.library.bean.smart.guard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ElderGuardPage implements Serializable {

    /**
     * All three are ints that stay 0 when their key is missing.
     */
    @JSONField(name = "page_num")
    private int page_num;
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
