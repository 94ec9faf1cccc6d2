/*
 * Inherits code and msg from BaseResponse; the data key binds to an OrgMsgRecordData, and a reply
 * without that key leaves data null.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 组织的消息记录: one page of events under "data".
 */
public class OrgMsgRecordRsp extends BaseResponse {

    @JSONField(name = "data")
    public OrgMsgRecordData data;

    public OrgMsgRecordData getData() {
        return data;
    }

    public void setData(OrgMsgRecordData data) {
        this.data = data;
    }
}
