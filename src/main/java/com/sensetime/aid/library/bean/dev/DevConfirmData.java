/*
 * Wraps the device returned after adding one, which fastjson reads from the key device. toString
 * relies on DevBean.toString and prints null when the key was absent.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述: 设备添加后内部结果实体
 */

public final class DevConfirmData implements Serializable
{
    @JSONField(name = "device")
    public DevBean device;

    @Override
    public String toString()
    {
        return "DevConfirmData{" +
                "device=" + device +
                '}';
    }

    public DevBean getDevice()
    {
        return device;
    }

    public void setDevice(DevBean device)
    {
        this.device = device;
    }
}
