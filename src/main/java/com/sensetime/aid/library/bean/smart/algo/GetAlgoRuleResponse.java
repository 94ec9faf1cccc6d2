/*
 * Top-level reply for an algorithm rule, carrying an AlgoRuleData payload under the data key
 * alongside what BaseResponse defines.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 算法规则接口返回
 */
public class GetAlgoRuleResponse extends BaseResponse {

    @JSONField(name = "data")
    private AlgoRuleData data;
    

    public AlgoRuleData getData() {
        return data;
    }

    public void setData(AlgoRuleData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // AlgoRuleData declares no toString of its own, so how data prints depends on what it
        // inherits.
        return "GetAlgoRuleResponse{" +
                "data=" + data +
                '}';
    }
}
