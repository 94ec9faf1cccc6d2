package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 用户信息, read from the "data" object of UserInfoResponse.
 */
public class UserInfoData implements Serializable {
    @JSONField(name = "user_info")
    public UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }
}
