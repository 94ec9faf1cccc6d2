/*
 * Request body for listing devices, carrying org_id and share_status. Both are private and written
 * under their JSON keys through the getters and setters.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述: 设备列表请求参数实体
 */
public final class GetDevListParameter implements Serializable
{

    /**
     * share_status is 0 until it is set, and org_id is null.
     */
    @JSONField(name = "share_status")
    private int share_status;//	int	分享状态
    @JSONField(name = "org_id")
    private String org_id;  //string	机构id


    @Override
    public String toString()
    {
        return "DevParameter{" +
                "org_id=" + org_id +
                ", share_status=" + share_status +
                '}';
    }

    public String getOrg_id()
    {
        return org_id;
    }

    public int getShare_status()
    {
        return share_status;
    }

    public void setOrg_id(String org_id)
    {
        this.org_id = org_id;
    }

    public void setShare_status(int share_status)
    {
        this.share_status = share_status;
    }
}
