/*
 * Response to adding a space node, with the BaseResponse fields plus the JSON "data" object
 * decoded into a SpaceAddData.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 功能: 新增空间节点
 */
public class SpaceAddResponse extends BaseResponse {

    @JSONField(name = "data")
    public SpaceAddData data;

    public SpaceAddData getData() {
        return data;
    }

    public void setData(SpaceAddData data) {
        this.data = data;
    }
}
