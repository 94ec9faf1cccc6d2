/*
 * Adds to the inherited code and msg a GetEventInfoData bound from the data key, which is null
 * when the key is missing.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 单条事件详情, under "data".
 */
public class GetEventInfoRsp extends BaseResponse {

    @JSONField(name = "data")
    public GetEventInfoData data;

    public GetEventInfoData getData() {
        return data;
    }

    public void setData(GetEventInfoData data) {
        this.data = data;
    }
}
