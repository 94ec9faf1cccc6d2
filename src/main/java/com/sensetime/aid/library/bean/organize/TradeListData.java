/*
 * Payload of GetTradeListResponse: the TradeBean entries under the key trade_list.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public final class TradeListData implements Serializable {
    /**
     * Null if the key is missing; the getter returns the stored list itself, not a copy.
     */
    @JSONField(name = "trade_list")
    public ArrayList<TradeBean> trade_list;

    public ArrayList<TradeBean> getTrade_list() {
        return trade_list;
    }

    public void setTrade_list(ArrayList<TradeBean> trade_list) {
        this.trade_list = trade_list;
    }

    @Override
    public String toString() {
        return "TradeListData{" +
                "trade_list=" + trade_list +
                '}';
    }
}
