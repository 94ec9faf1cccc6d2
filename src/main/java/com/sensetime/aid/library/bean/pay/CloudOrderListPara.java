/*
 * Carries the filter and paging values for a cloud order list request, serialized by fastjson
 * under the snake_case keys given in @JSONField. Callers fill it through the setters, and toString
 * lists every value for logging.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class CloudOrderListPara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;



    //搜索关键字
    @JSONField(name = "keyword")
    public String keyword;

    //人员id
    @JSONField(name = "user_id")
    public String user_id;

    /** 订单状态*/
    @JSONField(name = "status")
    public Integer status;

    //支付方式
    @JSONField(name = "payment_type")
    public int payment_type;


    /** 开始时间*/
    @JSONField(name = "start_time")
    public int start_time;

    /** 结束时间 */
    @JSONField(name = "end_time")
    public int end_time;

    /**
     * page and page_size are int, and fastjson writes primitive fields even at their default. An
     * unset page therefore goes out as 0 rather than being left out.
     */
    @JSONField(name = "page")
    public int page;

    @JSONField(name = "page_size")
    public int page_size;

    public int getEnd_time() {
        return end_time;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOrg_id() {
        return org_id;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public int getStart_time() {
        return start_time;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * start_time and end_time are int, so an unset bound is sent as 0.
     */
    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    /**
     * status is an Integer, unlike the other numeric fields, so it can stay null. With fastjson's
     * default settings a null field is left out of the JSON, so a null status sends no status key
     * at all.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers bare. A null status prints as null.
        return "CloudOrderListPara{" +
                "org_id='" + org_id + '\'' +
                ", keyword='" + keyword + '\'' +
                ", user_id='" + user_id + '\'' +
                ", status=" + status +
                ", payment_type=" + payment_type +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", page=" + page +
                ", page_size=" + page_size +
                '}';
    }
}
