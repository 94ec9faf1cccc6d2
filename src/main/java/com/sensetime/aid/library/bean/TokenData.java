/*
 * Holds an access token and a refresh token that fastjson reads from the keys token and
 * refresh_token. Both stay null when their keys are absent.
 */
package com.sensetime.aid.library.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述: token内部数据实体
 */

public final class TokenData implements Serializable
{
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "refresh_token")
    public String refresh_token;

    @Override
    public String toString()
    {
        // Only refresh_token is wrapped in single quotes here, so a null token prints as a bare
        // null.
        return "OrgAddData{" +
                "token=" + token +
                ", refresh_token='" + refresh_token + '\'' +
                '}';
    }

    public String getRefresh_token()
    {
        return refresh_token;
    }

    public String getToken()
    {
        return token;
    }

    public void setRefresh_token(String refresh_token)
    {
        this.refresh_token = refresh_token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }
}
