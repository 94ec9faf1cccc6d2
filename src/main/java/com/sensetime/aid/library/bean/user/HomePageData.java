/*
 * Groups shop, organization and invite lists with a token and a refresh token, each bound by
 * fastjson's @JSONField to a same-named JSON key; getters and setters mirror the public fields and
 * toString prints all five.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.library.bean.organize.OrgBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p> 主页Data </p>
 */
public final class HomePageData implements Serializable {
    /**
     * No list is initialised, so each one stays null when its key is missing from the JSON, and
     * callers must null-check before iterating.
     */
    @JSONField(name = "shop_list")
    public ArrayList<ShopBean> shop_list;
    @JSONField(name = "organize_list")
    public ArrayList<OrgBean> organize_list;
    /**
     * token and refresh_token are set independently; nothing in this class keeps the two in step
     * or checks that both are present.
     */
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "refresh_token")
    public String refresh_token;
    @JSONField(name = "invite_list")
    public ArrayList<MsgInfo> invite_list;

    public ArrayList<MsgInfo> getInvite_list() {
        return invite_list;
    }

    public ArrayList<OrgBean> getOrganize_list() {
        return organize_list;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public ArrayList<ShopBean> getShop_list() {
        return shop_list;
    }

    public String getToken() {
        return token;
    }

    public void setInvite_list(ArrayList<MsgInfo> invite_list) {
        this.invite_list = invite_list;
    }

    public void setOrganize_list(ArrayList<OrgBean> organize_list) {
        this.organize_list = organize_list;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setShop_list(ArrayList<ShopBean> shop_list) {
        this.shop_list = shop_list;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, which calls each element's own toString, so the
        // output depends on ShopBean, OrgBean and MsgInfo.
        return "HomePageData{" +
                "shop_list=" + shop_list +
                ", organize_list=" + organize_list +
                ", token='" + token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", invite_list='" + invite_list + '\'' +
                '}';
    }
}
