package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备添加确认: the session token the camera was given through the QR code.
 */
public final class GetDevConfirmPara implements Serializable {
    @JSONField(name = "session_token")
    public String session_token;

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }
}
