/*
 * Top-level reply for the algorithm list: the fields from BaseResponse plus an AlgoData payload
 * under the data key, read by fastjson.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 算法列表接口返回
 */
public class GetAlgoListResponse extends BaseResponse {

    @JSONField(name = "data")
    private AlgoData data;



    public AlgoData getData() {
        return data;
    }

    public void setData(AlgoData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data, through AlgoData's toString; it does not call super.toString().
        return "GetAlgoListResponse{" +
                "data=" + data +
                '}';
    }
}
