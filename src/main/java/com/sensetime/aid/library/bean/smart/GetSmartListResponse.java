/*
 * Adds a SmartData bound from the data key to the inherited code and msg; data is null if the key
 * is absent.
 */
package com.sensetime.aid.library.bean.smart;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 智能服务列表, under "data".
 */
public class GetSmartListResponse extends BaseResponse {

    @JSONField(name = "data")
    public SmartData data;

    public SmartData getData() {
        return data;
    }

    public void setData(SmartData data) {
        this.data = data;
    }
}
