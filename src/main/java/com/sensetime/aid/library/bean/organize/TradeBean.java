/*
 * One trade type entry from the trade list: an int code and its display name. fastjson reads it
 * through the no-argument constructor and the fields, and the two-argument constructor builds
 * entries in code.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TradeBean implements Serializable {


    /**
     * trade_type : 1
     * trade_name : 幼儿园
     */

    @JSONField(name = "trade_type")
    public int trade_type;
    @JSONField(name = "trade_name")
    public String trade_name;

    /**
     * Copies both values as given, with no check on the code or the name.
     */
    public TradeBean(int trade_type, String trade_name) {
        this.trade_type = trade_type;
        this.trade_name = trade_name;
    }

    /**
     * Gives fastjson and other reflective callers an empty instance, with code 0 and a null name,
     * which they then fill from JSON.
     */
    public TradeBean() {
    }

    public String getTrade_name() {
        return trade_name;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    @Override
    public String toString() {
        return "TradeBean{" +
                "trade_type=" + trade_type +
                ", trade_name='" + trade_name + '\'' +
                '}';
    }
}
