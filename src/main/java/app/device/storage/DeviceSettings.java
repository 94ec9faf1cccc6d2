/*
 * One eagerly created instance holds the add-device wizard's state in public fields that pages
 * read and write directly, with no locking.
 */
package app.device.storage;

import app.util2.GsonHolder;

/**
 * 添加设备向导的共享状态: 当前页, 连接结果与配网二维码内容
 */
public class DeviceSettings {

    private static final DeviceSettings instance = new DeviceSettings();

    public int openValue = 1;

    public int closeValue = 1;

    public int status;

    public WifiInfo wifiInfo = new WifiInfo();

    public static DeviceSettings getInstance() {
        return instance;
    }

    /**
     * 配网二维码内容
     */
    public static class WifiInfo {
        public String ssid;
        public String password;
        public String sessionToken;

        @Override
        public String toString() {
            // Serialises ssid, password and sessionToken with the shared Gson instance.
            return GsonHolder.gson.toJson(this);
        }
    }
}
