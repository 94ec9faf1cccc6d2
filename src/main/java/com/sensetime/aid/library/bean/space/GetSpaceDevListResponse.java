/*
 * Response for a space's device list. On top of the BaseResponse fields it reads a "success" flag
 * and a "data" array of DevBean, both of them public fields that also have getters and setters.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.util.ArrayList;

/**
 * 功能: 获取空间下所有设备信息
 */
public final class GetSpaceDevListResponse extends BaseResponse {

    @JSONField(name = "success")
    public boolean success;
    @JSONField(name = "data")
    public ArrayList<DevBean> data;

    public ArrayList<DevBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(ArrayList<DevBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
