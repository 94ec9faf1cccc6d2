/*
 * Request body that applies one status value to every message id in the list.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public final class UpdataMsgPara implements Serializable {

    /**
     * Unlike DelMsgPara, this list has no initial value, so it stays null until setMsg_id is
     * called.
     */
    @JSONField(name = "msg_id")
    public List<String> msg_id;

    /**
     * A single status shared by all ids in msg_id.
     */
    @JSONField(name = "status")
    public int status;


    public List<String> getMsg_id() {
        return msg_id;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg_id(List<String> msg_id) {
        this.msg_id = msg_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The list prints through List.toString, for example msg_id=[a, b], status=1.
     */
    @Override
    public String toString() {
        return "UpdataMsgPara{" +
              "msg_id=" + msg_id +
              ", status=" + status +
              '}';
    }
}
