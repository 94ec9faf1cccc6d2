/*
 * Response wrapper for one person's details: the "data" object becomes a PersonInfoData, which
 * holds the person_info bean and the iapp list.
 */
package com.sensetime.aid.library.bean.smart.person.info;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class GetPersonInfoResponse extends BaseResponse {
    @Override
    public String toString() {
        // Appends data through its toString, or "null" when unset.
        return "GetPersonInfoResponse{" +
                "data=" + data +
                '}';
    }

    @JSONField(name = "data")
    private PersonInfoData data;

    public PersonInfoData getData() {
        return data;
    }

    public void setData(PersonInfoData data) {
        this.data = data;
    }


}
