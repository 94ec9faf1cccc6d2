/*
 * Holds one page of devices as device_total plus a device_list of DevBean, both filled by fastjson
 * from their JSON keys. Nothing here ties device_total to device_list.size(), and the list stays
 * null when its key is missing.
 */
package com.sensetime.aid.library.bean.smart.dev;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class DevListData extends BaseData {

    @JSONField(name = "device_total")
    private int          device_total;
    @JSONField(name = "device_list")
    private List<DevBean> device_list;

    public List<DevBean> getDevice_list() {
        return device_list;
    }

    public int getDevice_total() {
        return device_total;
    }

    public void setDevice_list(
            List<DevBean> device_list) {
        this.device_list = device_list;
    }

    public void setDevice_total(int device_total) {
        this.device_total = device_total;
    }

    /**
     * Prints each DevBean through its own toString.
     */
    @Override
    public String toString() {
        return "DevListData{" +
                "device_total=" + device_total +
                ", device_list=" + device_list +
                '}';
    }
}
