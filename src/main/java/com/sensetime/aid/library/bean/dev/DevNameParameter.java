/*
 * Request body for renaming a device: device_id picks the device and alias_name carries the new
 * name, each written under its JSON key.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述: 设备昵称更新参数
 */

public class DevNameParameter implements Serializable
{
    @JSONField(name = "device_id")
    public String device_id; //string	设备id

    @JSONField(name = "alias_name")
    public String alias_name;//	string	设备别名

    @Override
    public String toString()
    {
        // Both values are quoted, so an empty alias prints as '' and a missing one as 'null'.
        return "DevNameParameter{" +
                "device_id='" + device_id + '\'' +
                ", alias_name='" + alias_name + '\'' +
                '}';
    }

    public String getAlias_name()
    {
        return alias_name;
    }

    public String getDevice_id()
    {
        return device_id;
    }

    public void setAlias_name(String alias_name)
    {
        this.alias_name = alias_name;
    }

    public void setDevice_id(String device_id)
    {
        this.device_id = device_id;
    }
}
