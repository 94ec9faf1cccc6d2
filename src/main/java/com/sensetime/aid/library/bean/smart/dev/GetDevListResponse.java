/*
 * Response type that adds a DevListData under the JSON key data to the fields BaseResponse
 * declares.
 */
package com.sensetime.aid.library.bean.smart.dev;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class GetDevListResponse extends BaseResponse {

    @JSONField(name = "data")
    private DevListData data;

    public DevListData getData() {
        return data;
    }

    public void setData(DevListData data) {
        this.data = data;
    }

    /**
     * Prints only data; fields inherited from BaseResponse do not appear.
     */
    @Override
    public String toString() {
        return "GetDevListResponse{" +
                "data=" + data +
                '}';
    }
}
