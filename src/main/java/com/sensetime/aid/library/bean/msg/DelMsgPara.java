/*
 * Request body for deleting messages, carrying the list of message ids that fastjson writes under
 * the msg_id key.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DelMsgPara implements Serializable {
    /**
     * Starts as an empty list, so callers can add ids at once; setMsg_id replaces the list object
     * itself.
     */
    @JSONField(name = "msg_id")
    public List<String> msg_id = new ArrayList<>();

    public List<String> getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(List<String> msg_id) {
        this.msg_id = msg_id;
    }
}
