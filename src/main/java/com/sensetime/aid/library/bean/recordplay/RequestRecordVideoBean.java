/*
 * Request to play back recorded video of a device over a time span, from cloud or local storage.
 * For local storage a play_id picks one of the device's streams, while cloud playback leaves it
 * unset.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;

/**
 * 请求参数
 */

public class RequestRecordVideoBean implements Serializable {
    private String symphony_id;
    private String device_id;
    /**
     * Leave this null for cloud playback; for local playback it must hold one of the device's play
     * IDs, one for each stream.
     */
    private String play_id;//播放标识，云存储不传，本地存储就传，例:"EZOPENT1234##0##1"//一个设备会生成3个播放ID 也就是生成3路视频流
    /**
     * play_type is a String, so set "1" or "2" as text, not as a number.
     */
    private String play_type;//播放类型，1云存储，2本地存储
    /**
     * rate holds the stream value; the bean accepts any int and does not check it.
     */
    private int rate;//码流
    private long start_time;//开始时间戳
    private long end_time;//结束时间戳


    public String getDevice_id() {
        return device_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getPlay_id() {
        return play_id;
    }

    public String getPlay_type() {
        return play_type;
    }

    public int getRate() {
        return rate;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
