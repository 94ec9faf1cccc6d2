/*
 * Extends BaseResponse with one UploadHeaderData field bound to the JSON key "data", reachable
 * directly or through its getter and setter.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class UploadHeaderRsp extends BaseResponse {

    public UploadHeaderData getData() {
        return data;
    }

    public void setData(UploadHeaderData data) {
        this.data = data;
    }

    @JSONField(name = "data")
    public UploadHeaderData data;

}
