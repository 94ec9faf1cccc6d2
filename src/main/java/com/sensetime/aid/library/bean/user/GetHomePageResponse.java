/*
 * Inherits code and msg from BaseResponse and binds the data key to a HomePageData, which stays
 * null when the reply leaves it out.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 主页信息: organisations, invitations and fresh tokens under "data".
 */
public class GetHomePageResponse extends BaseResponse {

    @JSONField(name = "data")
    public HomePageData data;

    public HomePageData getData() {
        return data;
    }

    public void setData(HomePageData data) {
        this.data = data;
    }
}
