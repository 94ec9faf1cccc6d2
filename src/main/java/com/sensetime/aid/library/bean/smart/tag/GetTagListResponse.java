/*
 * Adds a TagData read from the data key; its tag_list can also be null, so both levels may be
 * missing.
 */
package com.sensetime.aid.library.bean.smart.tag;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 标签列表, under "data".
 */
public class GetTagListResponse extends BaseResponse {

    @JSONField(name = "data")
    public TagData data;

    public TagData getData() {
        return data;
    }

    public void setData(TagData data) {
        this.data = data;
    }
}
