/*
 * Describes paging with a page number, a page size under the key limit and a total count.
 * AlarmParameter carries it as a query field, while AlarmBean and AlarmData hold it alongside
 * their results. The fields are plain ints with no range checks, so zero or negative values pass
 * through unchanged.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AlarmPage implements Serializable {

    @JSONField(name = "page_num")
    public int page_num;
    @JSONField(name = "limit")
    public int limit;
    @JSONField(name = "total")
    public int total;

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
