package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 配网 session token: the page puts it into the QR code the camera scans.
 */
public final class GetSessionTokenData implements Serializable {
    @JSONField(name = "session_token")
    public String session_token;

    public String getSession_token() {
        return session_token;
    }

    public void setSession_token(String session_token) {
        this.session_token = session_token;
    }
}
