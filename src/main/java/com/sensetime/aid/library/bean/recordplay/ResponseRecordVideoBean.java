/*
 * Plain bean for the playback-address reply; its fields carry no JSON annotations, so the keys
 * code, msg, data and the nested url bind by name.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;

/**
 * 录像播放地址,返回参数
 */
public class ResponseRecordVideoBean implements Serializable {

    /**
     * code : 0
     * msg :
     * data : {"url":""}
     */

    private int code;
    private String msg;
    private Datadata data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Datadata getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Reads data.url directly behind a null check on data, so printing a reply that lacked a
        // data object shows url=null instead of throwing.
        return "ResponseRecordVideoBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", url=" + (data == null ? null : data.url) +
                '}';
    }

    public static class Datadata implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
