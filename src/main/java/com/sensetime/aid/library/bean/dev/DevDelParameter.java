/*
 * Request body for deleting a device. It names the device and the symphony it belongs to under
 * their JSON keys, and both fields start null and are sent as given.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述: 删除设备请求参数实体
 */

public final class DevDelParameter implements Serializable
{

    @JSONField(name = "device_id")//	string	设备id
    public String device_id;

    @JSONField(name = "symphony_id")//	string	音乐厅id
    public String symphony_id;

    @Override
    public String toString()
    {
        // Both ids print inside single quotes, so a missing id shows as 'null'.
        return "DevDelParameter{" +
                "device_id='" + device_id + '\'' +
                ", symphony_id='" + symphony_id + '\'' +
                '}';
    }

    public String getDevice_id()
    {
        return device_id;
    }

    public String getSymphony_id()
    {
        return symphony_id;
    }

    public void setDevice_id(String device_id)
    {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id)
    {
        this.symphony_id = symphony_id;
    }
}
