/*
 * Response for a single space, with the BaseResponse fields plus the "data" object decoded into
 * one SpaceBean with its device and manager lists.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 功能: 获取空间信息
 */
public class SpaceInfoResponse extends BaseResponse {

    @JSONField(name = "data")
    public SpaceBean data;

    public SpaceBean getData() {
        return data;
    }

    public void setData(SpaceBean data) {
        this.data = data;
    }
}
