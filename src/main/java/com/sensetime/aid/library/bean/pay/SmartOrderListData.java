package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * AI服务订单列表的一页. total counts the orders of every page; list is null when the key is absent.
 */
public final class SmartOrderListData implements Serializable {
    @JSONField(name = "list")
    public List<SmartOrderBean> list;

    @JSONField(name = "total")
    public int total;

    public List<SmartOrderBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
