/*
 * Serializable request describing an upgrade choice for a device: a status code, a start and end
 * hour for the upgrade window, and the device and symphony ids.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestUpgradeBean implements Serializable {
    /**
     * 设备id
     */
    private String device_id;
    /**
     *升级时间段开始小时
     */
    private int update_start_time;
    /**
     *升级时间段结束小时
     */
    private int update_end_time;
    /**
     *升级状态 1 立即升级，2 空闲时段升级
     */
    private int status = 0 ;
    private String symphony_id;

    public String getDevice_id() {
        return device_id;
    }

    public int getStatus() {
        return status;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public int getUpdate_end_time() {
        return update_end_time;
    }

    public int getUpdate_start_time() {
        return update_start_time;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * The setter takes any int, and the explicit initial value of 0 matches neither code in the
     * field comment.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    public void setUpdate_end_time(int update_end_time) {
        this.update_end_time = update_end_time;
    }

    /**
     * Start and end are whole hours held as ints. Nothing checks that start comes before end or
     * that either lies between 0 and 24.
     */
    public void setUpdate_start_time(int update_start_time) {
        this.update_start_time = update_start_time;
    }
}
