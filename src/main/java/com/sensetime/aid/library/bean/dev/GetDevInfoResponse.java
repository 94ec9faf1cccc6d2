/*
 * Declares code, msg and data itself instead of extending BaseResponse, so it cannot be handled
 * through that type; code is null when the key is absent, so compare with "0".equals(code) rather
 * than calling equals on code.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备信息. Unlike BaseResponse, code is read as a string here, so success is "0".
 */
public final class GetDevInfoResponse implements Serializable {
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "msg")
    public String msg;
    @JSONField(name = "data")
    public DevBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DevBean getData() {
        return data;
    }

    public void setData(DevBean data) {
        this.data = data;
    }
}
