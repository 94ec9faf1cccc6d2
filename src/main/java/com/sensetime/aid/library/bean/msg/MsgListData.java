/*
 * Payload of a message list response, wrapping the MsgInfo entries found under the msg_list key.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public final class MsgListData implements Serializable {
    /**
     * Null when the key is absent, not an empty list, so callers must check for null before
     * iterating.
     */
    @JSONField(name = "msg_list")
    public ArrayList<MsgInfo> msg_list;

    public ArrayList<MsgInfo> getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(ArrayList<MsgInfo> msg_list) {
        this.msg_list = msg_list;
    }

    /**
     * ArrayList's toString calls MsgInfo.toString for each entry, so the whole list prints inline.
     */
    @Override
    public String toString() {
        return "MsgListData{" +
              "msg_list=" + msg_list +
              '}';
    }
}
