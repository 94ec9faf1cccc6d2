/*
 * Adds to BaseResponse a data object whose nested Datadata holds the single tips string, both
 * bound through fastjson annotations.
 */
package com.sensetime.aid.library.bean.smart;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;

/**
 * 智能服务到期提示: the banner text under "data", empty when there is nothing to show.
 */
public class ResponseSmartTipsBean extends BaseResponse {

    @JSONField(name = "data")
    public Datadata data;

    public Datadata getData() {
        return data;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public static class Datadata implements Serializable {
        /**
         * Null when the key is absent, so a test for nothing to show has to cover null as well as
         * the empty string.
         */
        @JSONField(name = "tips")
        public String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
