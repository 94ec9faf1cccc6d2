/*
 * Request body for moving a device to another space, sent as three plain string fields.
 */
package com.sensetime.aid.library.bean.dev;

/**
 * 设备更换绑定空间
 */
public class ChangeDeviceBindSpaceRequestBean {

    public String device_id; //设备id
    public String update_space_id; //目标空间id
    public String org_id; //当前所在机构id


}
