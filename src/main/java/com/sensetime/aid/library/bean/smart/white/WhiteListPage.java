/*
 * Paging block shared by the white-list request and response, holding three ints under the keys
 * page_num, limit and total. It implements Serializable directly instead of extending BaseData
 * like the other white-list types.
 */
package com.sensetime.aid.library.bean.smart.white;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 功能: 获取白名单分页对象
 */
public class WhiteListPage implements Serializable {

    @JSONField(name = "page_num")
    private int page_num;
    @JSONField(name = "limit")
    private int limit;
    /**
     * A plain int, so a count above Integer.MAX_VALUE cannot be held. If the key is absent it
     * stays 0.
     */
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
