/*
 * Wrapper whose "data" key becomes a RelPersonData, which groups related persons as RelPersonBean
 * entries holding RelPersonItem lists.
 */
package com.sensetime.aid.library.bean.smart.person.ref;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class GetRelPersonListResponse extends BaseData {
    /**
     * Null until set or parsed, in which case toString prints "data=null".
     */
    @JSONField(name = "data")
    public RelPersonData data;

    public RelPersonData getData() {
        return data;
    }

    public void setData(RelPersonData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetRelPersonListResponse{" +
                "data=" + data +
                '}';
    }

}
