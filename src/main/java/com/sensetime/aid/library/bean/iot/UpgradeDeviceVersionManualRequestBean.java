package com.sensetime.aid.library.bean.iot;

/**
 * There are no JSONField annotations here, so the JSON keys follow the field names as written.
 * Renaming a field renames its key.
 */
public class UpgradeDeviceVersionManualRequestBean {
    /**
     * device_id : 设备ID
     * file_size : 文件大小
     * md5 : 文件md5
     * ota_version : 固件版本
     * symphony_id : 分享记录ID
     * url : 下载链接
     */

    public String device_id;
    /**
     * This is a long, so sizes above 2147483647 bytes fit.
     */
    public long file_size;
    public String md5;
    public String ota_version;
    public String symphony_id;
    public String url;
}
