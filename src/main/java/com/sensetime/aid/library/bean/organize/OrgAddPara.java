/*
 * Request body for creating an organization from a name, a trade type code, a phone number and an
 * address. fastjson writes it with the keys name, trade_type, tel_num and address. No org_id is
 * carried, so the new organization's id can only come back from the server.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class OrgAddPara implements Serializable {
    @JSONField(name = "name")
    public String name;

    /**
     * An int code; OrgTradeType declares named constants 1, 2 and 3 of the same kind. If it is
     * never set, 0 is sent.
     */
    @JSONField(name = "trade_type")
    public int trade_type;

    @JSONField(name = "tel_num")
    public String tel_num;

    @JSONField(name = "address")
    public String address;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getTel_num() {
        return tel_num;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel_num(String tel_num) {
        this.tel_num = tel_num;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    /**
     * trade_type prints bare as a number, while the string fields sit in single quotes.
     */
    @Override
    public String toString() {
        return "OrgAddPara{" +
                "name='" + name + '\'' +
                ", trade_type=" + trade_type +
                ", tel_num='" + tel_num + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
