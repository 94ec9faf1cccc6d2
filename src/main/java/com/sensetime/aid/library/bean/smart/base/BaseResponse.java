package com.sensetime.aid.library.bean.smart.base;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The status fields every server reply carries: code 0 is success, msg says what went wrong.
 * Subclasses add the payload under "data".
 */
public class BaseResponse implements Serializable {
    @JSONField(name = "code")
    public int code;
    @JSONField(name = "msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
