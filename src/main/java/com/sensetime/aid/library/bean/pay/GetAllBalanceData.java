package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 余额列表的一页. list is null when the key is absent.
 */
public final class GetAllBalanceData implements Serializable {
    @JSONField(name = "list")
    public List<BalanceBean> list;

    public List<BalanceBean> getList() {
        return list;
    }

    public void setList(List<BalanceBean> list) {
        this.list = list;
    }
}
