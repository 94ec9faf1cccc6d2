package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 储存云订单列表的一页. total counts the orders of every page; list is null when the key is absent.
 */
public final class CloudOrderListData implements Serializable {
    @JSONField(name = "list")
    public List<CloudOrderBean> list;

    @JSONField(name = "total")
    public int total;

    public List<CloudOrderBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
