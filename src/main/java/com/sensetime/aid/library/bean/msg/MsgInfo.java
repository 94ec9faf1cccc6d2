/*
 * Serializable bean for one message entry in a message list, with fields mapped to JSON keys
 * through fastjson annotations. It holds an id, a name, a background URL, a text body, a creation
 * time and five int codes. Its accessors only read and write the fields, and toString prints every
 * field in declaration order. MsgListData collects these entries, and its own toString relies on
 * this one.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class MsgInfo implements Serializable {
    @JSONField(name = "msg_id")
    public String msg_id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "bg_url")
    public String bg_url;

    /**
     * A long, unlike the int codes below; an absent key leaves 0.
     */
    @JSONField(name = "create_time")
    public long create_time;

    /**
     * status and ctr_status are separate int codes; nothing here ties their values together.
     */
    @JSONField(name = "status")
    public int status;

    @JSONField(name = "context")
    public String context;

    @JSONField(name = "ctr_status")
    public int ctr_status;

    /**
     * sys_type, role_type and trade_type are unchecked ints that default to 0 when absent.
     */
    @JSONField(name = "sys_type")
    public int sys_type;

    @JSONField(name = "role_type")
    public int role_type;

    @JSONField(name = "trade_type")
    public int trade_type;

    public String getBg_url() {
        return bg_url;
    }

    public String getContext() {
        return context;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getCtr_status() {
        return ctr_status;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getName() {
        return name;
    }

    public int getRole_type() {
        return role_type;
    }

    public int getStatus() {
        return status;
    }

    public int getSys_type() {
        return sys_type;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCtr_status(int ctr_status) {
        this.ctr_status = ctr_status;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSys_type(int sys_type) {
        this.sys_type = sys_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    /**
     * String fields are quoted and int fields are not; a null string prints as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "MsgInfo{" +
              "msg_id='" + msg_id + '\'' +
              ", name='" + name + '\'' +
              ", bg_url='" + bg_url + '\'' +
              ", create_time=" + create_time +
              ", status=" + status +
              ", context='" + context + '\'' +
              ", ctr_status=" + ctr_status +
              ", sys_type=" + sys_type +
              ", role_type=" + role_type +
              ", trade_type=" + trade_type +
              '}';
    }
}
