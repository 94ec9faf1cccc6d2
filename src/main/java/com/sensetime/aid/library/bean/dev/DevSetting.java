/*
 * Holds a device's settings as received in its device_setting object: numeric switches and levels,
 * a mobile number and a resolution as strings, and nested cloud storage and sleep settings.
 * Fastjson fills the annotated fields from their JSON keys. The int fields fall back to 0 when
 * absent, except device_feature_version, which starts at 1.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class DevSetting implements Serializable
{


    @JSONField(name = "iot_version")
    public int iot_version;//	int	iot版本

    @JSONField(name = "angle")//	int	摄像机角度
    public int angle;

    @JSONField(name = "light_status")//	int	报警灯
    public int light_status;

    @JSONField(name = "voice")//	int	告警声音
    public int voice;

    @JSONField(name = "call_voice")//	int	通话声音
    public int call_voice;

    @JSONField(name = "mobile")//	String	短信
    public String mobile;

    @JSONField(name = "avwatermark_status")//	int	声音水印
    public int avwatermark_status;

    @JSONField(name = "video_code")//	int	视频编码
    public int video_code;

    @JSONField(name = "resolution")//	String	分辨率
    public String resolution;


    /**
     * The only field here without a JSONField annotation. Being public, it is mapped by its own
     * name, cloud_storage_setting, and it stays null when absent.
     */
    public CloudStorageSettingBean cloud_storage_setting;//	object	云存储属性结构

    /**
     * Stays null when the key is absent, so callers of getSleep_setting must check before reading
     * it.
     */
    @JSONField(name = "sleep_setting")
    public SleepSetting sleep_setting;//	Object	休眠设置结构

    //设备功能版本
    @JSONField(name = "device_feature_version")
    public int device_feature_version = 1;

    public int getAngle() {
        return angle;
    }

    public int getAvwatermark_status() {
        return avwatermark_status;
    }

    public int getCall_voice() {
        return call_voice;
    }

    /**
     * Returns the nested object itself, so edits made through it change this setting.
     */
    public CloudStorageSettingBean getCloud_storage_setting() {
        return cloud_storage_setting;
    }

    /**
     * Gives 1 when the server sent no version, because the field initializer runs before any
     * values are filled in.
     */
    public int getDevice_feature_version() {
        return device_feature_version;
    }

    public int getIot_version() {
        return iot_version;
    }

    public int getLight_status() {
        return light_status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getResolution() {
        return resolution;
    }

    public SleepSetting getSleep_setting() {
        return sleep_setting;
    }

    public int getVideo_code() {
        return video_code;
    }

    public int getVoice() {
        return voice;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setAvwatermark_status(int avwatermark_status) {
        this.avwatermark_status = avwatermark_status;
    }

    public void setCall_voice(int call_voice) {
        this.call_voice = call_voice;
    }

    public void setCloud_storage_setting(CloudStorageSettingBean cloud_storage_setting) {
        this.cloud_storage_setting = cloud_storage_setting;
    }

    /**
     * Any int is accepted with no range check, including 0 or negatives.
     */
    public void setDevice_feature_version(int device_feature_version) {
        this.device_feature_version = device_feature_version;
    }

    public void setIot_version(int iot_version) {
        this.iot_version = iot_version;
    }

    public void setLight_status(int light_status) {
        this.light_status = light_status;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSleep_setting(SleepSetting sleep_setting) {
        this.sleep_setting = sleep_setting;
    }

    public void setVideo_code(int video_code) {
        this.video_code = video_code;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
