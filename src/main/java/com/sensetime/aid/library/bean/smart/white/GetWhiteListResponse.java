/*
 * Response wrapper for the white-list query. fastjson fills the inherited BaseResponse fields and
 * decodes the JSON "data" object into a WhiteListData, which holds the page info and the list of
 * WhiteListBean entries.
 */
package com.sensetime.aid.library.bean.smart.white;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 功能: 获取白名单数据
 */
public class GetWhiteListResponse extends BaseResponse {

    @JSONField(name = "data")
    private WhiteListData data;

    public WhiteListData getData() {
        return data;
    }

    public void setData(WhiteListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetWhiteListResponse{" +
                "data=" + data +
                '}';
    }
}
