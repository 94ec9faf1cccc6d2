/*
 * Top-level result of the elder-guard list call as fastjson parses it: code and msg carry the
 * status, data carries the paging block through ElderGuardData, and elder_guard_list holds the
 * ElderGuardBean entries.
 */
package com.sensetime.aid.library.bean.smart.guard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class GetElderGuardListResponse implements Serializable {

    /**
     * code stays 0 and msg stays null when the JSON omits them, so a missing status reads as code
     * 0.
     */
    @JSONField(name = "code")
    private int code;

    @JSONField(name = "msg")
    private String msg;

    @JSONField(name = "data")
    private ElderGuardData data;

    /**
     * The list sits beside data at the top level, not inside it, so paging and entries come from
     * two different getters.
     */
    @JSONField(name = "elder_guard_list")
    private List<ElderGuardBean> elder_guard_list;


    public int getCode() {
        return code;
    }

    public ElderGuardData getData() {
        return data;
    }

    public List<ElderGuardBean> getElder_guard_list() {
        return elder_guard_list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ElderGuardData data) {
        this.data = data;
    }

    public void setElder_guard_list(List<ElderGuardBean> elder_guard_list) {
        this.elder_guard_list = elder_guard_list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "GetElderGuardListResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", elder_guard_list=" + elder_guard_list +
                '}';
    }
}
