/*
 * Holds one device record that fastjson fills from and writes to JSON, each private field tied to
 * a snake_case key through @JSONField and reached only through a plain getter and setter with no
 * checks. It extends BaseData, so it is Serializable, and DevListData carries a list of these.
 */
package com.sensetime.aid.library.bean.smart.dev;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class DevBean extends BaseData {

    public static final int IOT_MQTT_DIRECT = 2;

    private boolean            select;

    @JSONField(name = "device_id")
    private String             device_id;
    @JSONField(name = "device_name")
    private String             device_name;
    @JSONField(name = "device_url")
    private String             device_url;
    @JSONField(name = "space_id")
    private String             space_id;
    @JSONField(name = "space_name")
    private String             space_name;
    /**
     * The int fields stay 0 when their key is missing from the JSON, so a 0 here cannot be told
     * apart from an absent value.
     */
    @JSONField(name = "online_status")
    private int                online_status;
    @JSONField(name = "sleep_status")
    private int                sleep_status;
    @JSONField(name = "symphony_id")
    private String             symphony_id;
    @JSONField(name = "algo_support")
    private int                algo_support;
    /**
     * iot_version is read and written like the other fields but is the one field left out of
     * toString.
     */
    @JSONField(name = "iot_version")
    private int                iot_version;
    @JSONField(name = "software_version")
    private String             software_version;

    /**
     * Getters return the stored value or reference as is; String fields are null when the JSON had
     * no such key.
     */
    public int getAlgo_support() {
        return algo_support;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_url() {
        return device_url;
    }

    public int getIot_version() {
        return iot_version;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getSleep_status() {
        return sleep_status;
    }

    public String getSoftware_version() {
        return software_version;
    }

    public String getSpace_id() {
        return space_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAlgo_support(int algo_support) {
        this.algo_support = algo_support;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_url(String device_url) {
        this.device_url = device_url;
    }

    public void setIot_version(int iot_version) {
        this.iot_version = iot_version;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSleep_status(int sleep_status) {
        this.sleep_status = sleep_status;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    /**
     * Builds a debug string of the fields in declaration order, quoting String values; a null
     * String prints inside the quotes, e.g. device_name='null'.
     */
    @Override
    public String toString() {
        return "DevBean{" +
                "select=" + select +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", device_url='" + device_url + '\'' +
                ", space_id='" + space_id + '\'' +
                ", space_name='" + space_name + '\'' +
                ", online_status=" + online_status +
                ", sleep_status=" + sleep_status +
                ", symphony_id='" + symphony_id + '\'' +
                ", algo_support=" + algo_support +
                ", software_version='" + software_version + '\'' +
                '}';
    }
}
