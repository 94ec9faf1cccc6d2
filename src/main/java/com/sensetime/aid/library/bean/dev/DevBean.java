/*
 * Carries one device as sent by the server, together with a few list-screen fields. Most fields
 * are public and annotated with their JSON keys so fastjson can fill them directly. The iot
 * version and event image fields are private and reached through getters and setters. Objects for
 * settings, product details and AI schedules hang off the device, and the whole graph is
 * Serializable so it can be passed as one value. toString prints the identity, status, network and
 * nested-object fields, but leaves out the screen fields, cloud status, iot version and event
 * fields.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述: 设备实体类
 */
public final class DevBean implements Serializable {
    //支持IOT MQTT 直连
    public static final int IOT_MQTT_DIRECT = 2;

    /**
     * select, title and layoutType hold list-screen state beside the server data. select starts
     * false, title null and layoutType 2 until something sets them.
     */
    public boolean select; // 是否选中
    public String title; // 标题
    public int layoutType = 2; // 界面类型

    /**
     * device_id and name start as empty strings, so when a response omits them their getters
     * return an empty string instead of null. Every other String field here starts null.
     */
    @JSONField(name = "device_id")
    public String device_id = "";//设备id

    @JSONField(name = "alias_name")
    public String alias_name;// 别名

    @JSONField(name = "name")
    public String name = "";

    @JSONField(name = "device_type")
    public String device_type;          //string 设备类型

    @JSONField(name = "device_url")
    public String device_url;

    @JSONField(name = "product_code")
    public String product_code;

    /**
     * The status fields are plain ints, so an absent key leaves 0, which cannot be told apart from
     * a real 0 sent by the server.
     */
    @JSONField(name = "device_status")
    public int device_status;

    @JSONField(name = "bind_status")
    public int bind_status;

    @JSONField(name = "online_status")
    public int online_status; //在线状态

    @JSONField(name = "ai_support")
    public int ai_support;

    @JSONField(name = "space_id")
    public String space_id;     //string 空间id

    @JSONField(name = "symphony_id")
    public String symphony_id;     //所属音乐厅id

    @JSONField(name = "wifi_ip")
    public String wifi_ip; // wifiIp 地址

    @JSONField(name = "mac")
    public String mac;      // MAC地址

    @JSONField(name = "ota_version")
    public String ota_version; // OTA 升级版本信息

    @JSONField(name = "software_version")
    public String software_version;

    /**
     * Signal strength is kept as the string received, so callers must parse it before comparing
     * two devices.
     */
    @JSONField(name = "rssi")
    public String rssi; // string	信号强度

    @JSONField(name = "device_sn")
    public String device_sn;//	string	设备SN码

    @JSONField(name = "user_id")
    public String user_id;//	string	用户id

    @JSONField(name = "wifi_ssid")
    public String wifi_ssid;//	string	wifl名称

    @JSONField(name = "space_name")
    public String space_name;//	string	空间名称

    @JSONField(name = "sleep_status")
    public int sleep_status;//	int	休眠

    @JSONField(name = "share_status")
    public int share_status;//int	分享状态

    @JSONField(name = "cloud_status")
    public int cloud_status;

    /**
     * These three nested objects have no initializer and stay null when their key is missing.
     * Callers must check them before reading settings, product data or AI schedules.
     */
    @JSONField(name = "device_setting")
    public DevSetting device_setting;//	Object	设备设置

    @JSONField(name = "product_info")
    public ProductInfo product_info;//	    Object	设备产品信息

    @JSONField(name = "device_ai_setting")
    public DeviceAiSetting device_ai_setting;//	    Object	AI算法信息

    /**
     * Private with a getter and setter, unlike most fields here. It is a separate value from the
     * iot_version inside device_setting, and nothing in this class keeps the two equal.
     */
    @JSONField(name = "iot_version")
    private int iot_version;//	int	iot版本

    /**
     * event_update_time and event_small_url carry no JSONField annotation, so their JSON binding
     * rests on their getter and setter names. event_update_time is a boxed Long and may be null.
     */
    private Long event_update_time;

    @JSONField(name = "event_big_url")
    private String event_big_url;

    private String event_small_url;

    @Override
    public String toString()
    {
        // Strings are quoted and ints are not. A null nested object prints as the text null,
        // because string concatenation turns a null reference into that word.
        return "DevBean{" +
                "device_id='" + device_id + '\'' +
                ", alias_name='" + alias_name + '\'' +
                ", name='" + name + '\'' +
                ", device_type='" + device_type + '\'' +
                ", device_url='" + device_url + '\'' +
                ", product_code='" + product_code + '\'' +
                ", device_status=" + device_status +
                ", bind_status=" + bind_status +
                ", online_status=" + online_status +
                ", ai_support=" + ai_support +
                ", space_id='" + space_id + '\'' +
                ", symphony_id='" + symphony_id + '\'' +
                ", wifi_ip='" + wifi_ip + '\'' +
                ", mac='" + mac + '\'' +
                ", ota_version='" + ota_version + '\'' +
                ", software_version='" + software_version + '\'' +
                ", rssi='" + rssi + '\'' +
                ", device_sn='" + device_sn + '\'' +
                ", user_id='" + user_id + '\'' +
                ", wifi_ssid='" + wifi_ssid + '\'' +
                ", space_name='" + space_name + '\'' +
                ", sleep_status=" + sleep_status +
                ", share_status=" + share_status +
                ", device_setting=" + device_setting +
                ", product_info=" + product_info +
                ", device_ai_setting=" + device_ai_setting +
                '}';
    }

    public int getAi_support() {
        return ai_support;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public int getBind_status() {
        return bind_status;
    }

    public int getCloud_status() {
        return cloud_status;
    }

    public String getDevice_id() {
        return device_id;
    }

    /**
     * Returns the nested settings object itself, so changes made through it show up in this
     * device.
     */
    public DevSetting getDevice_setting() {
        return device_setting;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public int getDevice_status() {
        return device_status;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getDevice_url() {
        return device_url;
    }

    public String getEvent_big_url() {
        return event_big_url;
    }

    public String getEvent_small_url() {
        return event_small_url;
    }

    /**
     * Returns the boxed value, so unboxing it into a long throws NullPointerException when no time
     * was set.
     */
    public Long getEvent_update_time() {
        return event_update_time;
    }

    public int getIot_version() {
        return iot_version;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getOnline_status() {
        return online_status;
    }

    public String getOta_version() {
        return ota_version;
    }

    public String getProduct_code() {
        return product_code;
    }

    public ProductInfo getProduct_info() {
        return product_info;
    }

    public String getRssi() {
        return rssi;
    }

    public int getShare_status() {
        return share_status;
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

    public String getUser_id() {
        return user_id;
    }

    public String getWifi_ip() {
        return wifi_ip;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setAi_support(int ai_support) {
        this.ai_support = ai_support;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public void setBind_status(int bind_status) {
        this.bind_status = bind_status;
    }

    public void setCloud_status(int cloud_status) {
        this.cloud_status = cloud_status;
    }

    /**
     * Passing null replaces the empty-string default, after which getDevice_id returns null.
     */
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_setting(DevSetting device_setting) {
        this.device_setting = device_setting;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setDevice_url(String device_url) {
        this.device_url = device_url;
    }

    public void setEvent_big_url(String event_big_url) {
        this.event_big_url = event_big_url;
    }

    public void setEvent_small_url(String event_small_url) {
        this.event_small_url = event_small_url;
    }

    public void setEvent_update_time(Long event_update_time) {
        this.event_update_time = event_update_time;
    }

    public void setIot_version(int iot_version) {
        this.iot_version = iot_version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setOta_version(String ota_version) {
        this.ota_version = ota_version;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    /**
     * Stores the reference as given, so later changes to the passed object are seen through this
     * device.
     */
    public void setProduct_info(ProductInfo product_info) {
        this.product_info = product_info;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWifi_ip(String wifi_ip) {
        this.wifi_ip = wifi_ip;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }
}
