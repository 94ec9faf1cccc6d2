/*
 * One entry of the track list that TrackData keeps under "trajectorys". It holds an image id and
 * URL, a location string, an alarm_type code and a create_time. A non-JSON isExpand flag sits
 * beside them for the caller to toggle.
 */
package com.sensetime.aid.library.bean.smart.track;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * 轨迹列表条目Bean
 */
public class TrackBean extends BaseData {

    /**
     * image_id : 0d1b28269ea04b6995df5c77daf727c7
     * location : 001
     * alarm_type : 0
     * create_time : 1598698931
     */

    @JSONField(name = "image_id")
    private String image_id;

    /**
     * The sample payload has image_id but no image_url, so this can be null while image_id is set.
     */
    @JSONField(name = "image_url")
    private String image_url;

    @JSONField(name = "location")
    private String location;

    /**
     * Defaults to 0 when the key is absent.
     */
    @JSONField(name = "alarm_type")
    private int alarm_type;

    /**
     * Stored as a long and passed through unchanged, with no unit conversion here.
     */
    @JSONField(name = "create_time")
    private long create_time;

    /**
     * Has no JSON key annotation and starts false. setExpand and isExpand are its only accessors,
     * and toString prints it first.
     */
    private boolean isExpand;

    public int getAlarm_type() {
        return alarm_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLocation() {
        return location;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAlarm_type(int alarm_type) {
        this.alarm_type = alarm_type;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "TrackBean{" +
                "isExpand=" + isExpand +
                ", create_time=" + create_time +
                ", location='" + location + '\'' +
                ", alarm_type=" + alarm_type +
                ", image_id='" + image_id + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }
}
