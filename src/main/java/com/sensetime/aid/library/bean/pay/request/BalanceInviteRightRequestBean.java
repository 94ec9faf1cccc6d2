/*
 * Request body for turning the team's invite permission on or off; the constructor sets both
 * values, but the fields stay public so callers can still change them.
 */
package com.sensetime.aid.library.bean.pay.request;

/**
 * 请求参数
 */

public class BalanceInviteRightRequestBean {
    public String org_id;//唯一标识⽤用户所在团队ID（可传空）
    public int invite_right;//是否打开邀请权限：0=不打开邀请权限，1=打开邀请权限

    public BalanceInviteRightRequestBean(String org_id,int invite_right){
        this.org_id = org_id;
        this.invite_right = invite_right;
    }
}
