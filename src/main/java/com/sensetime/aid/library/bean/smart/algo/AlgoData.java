/*
 * Wraps a list of AlgoBean entries with a total count and a status value, and is what
 * GetAlgoListResponse exposes as its data.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

/**
 * AlgoData-AlgoBean集合
 */
public class AlgoData extends BaseData {

    @JSONField(name = "conf_status")
    private int conf_status;

    @JSONField(name = "total")
    private int total;

    /**
     * Stays null when the JSON has no list key, so callers must check it before iterating.
     */
    @JSONField(name = "list")
    private List<AlgoBean> list;



    public int getConf_status() {
        return conf_status;
    }

    public List<AlgoBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setConf_status(int conf_status) {
        this.conf_status = conf_status;
    }

    public void setList(List<AlgoBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Leaves out conf_status; the list prints through each AlgoBean's own toString.
        return "AlgoData{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
