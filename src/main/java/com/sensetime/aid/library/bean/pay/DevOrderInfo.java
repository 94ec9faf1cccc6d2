/*
 * Describes one device entry attached to an order, read by fastjson from each element of an
 * order's device_ids list. It holds identifying strings, a channel number and name, and two time
 * values kept as long. CloudOrderBean.getOrderDeviceContent reads device_name and deadline from
 * these entries to build its per-device text. Apart from those two, the fields are only stored and
 * returned.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class DevOrderInfo implements Serializable{

    @JSONField(name = "device_name")
    public String device_name;

    @JSONField(name = "device_sn")
    public String device_sn;

    @JSONField(name = "product_code")
    public String product_code;

    @JSONField(name = "device_id")
    public String device_id;

    /**
     * CloudOrderBean passes this to DateFormatter.format to show the date in its device text. It
     * is 0 when the key is absent.
     */
    @JSONField(name = "deadline")
    public long deadline;

    /**
     * Kept as long like deadline, and 0 when the key is absent.
     */
    @JSONField(name = "startline")
    public long startline;

    /**
     * An int, so a missing channel_id reads as 0, while a missing channel_name stays null.
     */
    @JSONField(name = "channel_id")
    public int channel_id;

    @JSONField(name = "channel_name")
    public String channel_name;

    @JSONField(name = "device_url")
    public String device_url;

    public int getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public long getDeadline() {
        return deadline;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public String getDevice_url() {
        return device_url;
    }

    public String getProduct_code() {
        return product_code;
    }

    public long getStartline() {
        return startline;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public void setDevice_url(String device_url) {
        this.device_url = device_url;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setStartline(long startline) {
        this.startline = startline;
    }
}
