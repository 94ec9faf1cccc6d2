/*
 * Request to delete event videos from one device, picked by their event record IDs.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;
import java.util.List;

/**
 * 请求参数
 */

public class RequestDeleteEventVideoBean implements Serializable {


    private String device_id;  //设备ID
    private List<String> pub_ids;//事件记录唯一ID列表


    public String getDevice_id() {
        return device_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the
     * request.
     */
    public List<String> getPub_ids() {
        return pub_ids;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setPub_ids(List<String> pub_ids) {
        this.pub_ids = pub_ids;
    }
}
