/*
 * Inherits code and msg from BaseResponse and adds only the data object, which stays null when the
 * reply has no data key.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 设备添加确认的结果: the bound device under "data".
 */
public class GetDevConfirmRsp extends BaseResponse {

    @JSONField(name = "data")
    public DevConfirmData data;

    public DevConfirmData getData() {
        return data;
    }

    public void setData(DevConfirmData data) {
        this.data = data;
    }
}
