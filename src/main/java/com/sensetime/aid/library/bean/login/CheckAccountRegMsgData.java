/*
 * Fastjson bean binding a private boolean to the registered key; when the key is missing the field
 * keeps its default, false, which reads as not registered.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Whether a phone number already has an account.
 */
public class CheckAccountRegMsgData implements Serializable {
    @JSONField(name = "registered")
    private boolean registered;

    public boolean getRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
