/*
 * Adds a GroupData read from the data key; since its groups list can be null too, both levels may
 * be missing.
 */
package com.sensetime.aid.library.bean.smart.group;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 分组列表, under "data".
 */
public class GetGroupListResponse extends BaseResponse {

    @JSONField(name = "data")
    public GroupData data;

    public GroupData getData() {
        return data;
    }

    public void setData(GroupData data) {
        this.data = data;
    }
}
