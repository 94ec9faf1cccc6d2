/*
 * Response wrapper whose only own field is the "data" object, which fastjson parses into a
 * PersonData on top of what BaseResponse already carries.
 */
package com.sensetime.aid.library.bean.smart.person;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class GetPersonListResponse extends BaseResponse {
    @Override
    public String toString() {
        // Appends data through its toString, or "null" when no "data" key was present.
        return "GetPersonListResponse{" +
                "data=" + data +
                '}';
    }

    @JSONField(name = "data")
    private PersonData data;

    public PersonData getData() {
        return data;
    }

    public void setData(PersonData data) {
        this.data = data;
    }


}
