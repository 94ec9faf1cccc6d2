/*
 * Holds one organization's balance record as mapped by fastjson, with each field bound by
 * @JSONField to the snake_case key of the same name and exposed through plain getters and setters.
 * It implements Serializable so the whole record can be handed around as one object, and toString
 * prints every field for logging.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BalanceBean implements Serializable{
    @JSONField(name = "org_id")
    public String org_id;

    @JSONField(name = "org_name")
    public String org_name;

    @JSONField(name = "balance")
    public int balance;

    @JSONField(name = "payment")
    public int payment;

    /**
     * An int, so when the key is absent from the JSON it keeps the default 0. The same holds for
     * balance, payment and shared_status.
     */
    @JSONField(name = "invite_right")
    public int invite_right;

    @JSONField(name = "shared_status")
    public int shared_status;

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public int getBalance() {
        return balance;
    }

    public int getPayment() {
        return payment;
    }

    public int getInvite_right() {
        return invite_right;
    }

    public int getShared_status() {
        return shared_status;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setInvite_right(int invite_right) {
        this.invite_right = invite_right;
    }

    public void setShared_status(int shared_status) {
        this.shared_status = shared_status;
    }

    @Override
    public String toString() {
        // The two string fields are wrapped in single quotes and the int fields print bare. A null
        // name prints as 'null'.
        return "BalanceBean{" +
                "org_id='" + org_id + '\'' +
                ", org_name='" + org_name + '\'' +
                ", balance=" + balance +
                ", payment=" + payment +
                ", invite_right=" + invite_right +
                ", shared_status=" + shared_status +
                '}';
    }
}
