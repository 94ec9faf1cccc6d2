package com.sensetime.aid.library.bean.video;

import java.io.Serializable;

/**
 * The server's answer to a play or push request: code and msg, and the camera's SDP answer in data.
 * Parsed with Gson from an untyped body, so code comes as a Number.
 */
public class SdpBean implements Serializable {
    public Number code;
    public String msg;
    public SdpData data;

    public Number getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SdpData getData() {
        return data;
    }

    public static class SdpData implements Serializable {
        public String sdp;

        public String getSdp() {
            return sdp;
        }
    }
}
