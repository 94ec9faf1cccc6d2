/*
 * Builds a request bean whose only field, marked for the JSON key "env", is filled from
 * AppConfig.getEnvironment() when the object is constructed.
 */
package com.sensetime.aid.library.bean.smart.qrcode;

import app.api.AppConfig;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * 环境的Bean
 */
public class Env extends BaseData {

    @JSONField(name = "env")
    private String env;

    public Env() {
        env = AppConfig.getEnvironment();
    }

}
