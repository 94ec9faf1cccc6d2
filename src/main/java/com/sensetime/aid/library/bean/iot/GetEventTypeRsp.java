/*
 * Inherits code and msg from BaseResponse; fastjson binds the data key to a GetEventTypeData,
 * which is left null when the reply omits it.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 告警类型列表: base and advanced event types under "data".
 */
public class GetEventTypeRsp extends BaseResponse {

    @JSONField(name = "data")
    public GetEventTypeData data;

    public GetEventTypeData getData() {
        return data;
    }

    public void setData(GetEventTypeData data) {
        this.data = data;
    }
}
