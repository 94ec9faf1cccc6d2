/*
 * Holds one order record, mapped from JSON by fastjson through @JSONField keys, with a getter and
 * setter per field, and Serializable so it can be passed as one object. It shares most fields with
 * CloudOrderBean but adds goods_type, sku_type and aglo_type. It also keeps payment_time as int
 * rather than long and has no text builder for its device list. isPresentationOrder is its only
 * derived value, read from is_system.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public final class SmartOrderBean implements Serializable{

    @JSONField(name = "order_id")
    public String order_id;

    @JSONField(name = "order_type")
    public int order_type;

    @JSONField(name = "goods_type")
    public int goods_type;

    @JSONField(name = "sku_type")
    public int sku_type;
    @JSONField(name = "sku_name")
    public String sku_name;
    @JSONField(name = "aglo_type")
    public int aglo_type;


    //订单金额
    @JSONField(name = "amount")
    public int amount;

    //订单支付时间
    @JSONField(name = "payment_time")
    public int payment_time;

    //购买用户
    @JSONField(name = "user_id")
    public String user_id;

    //购买用户名
    @JSONField(name = "user_name")
    public String user_name;


    //商品数量
    @JSONField(name = "goods_count")
    public int goods_count;

    //订单状态
    @JSONField(name = "status")
    public int status;

    /**
     * Each entry is a DevOrderInfo. The list stays null when the key is absent, and no method in
     * this class reads it, so callers must check for null themselves.
     */
    @JSONField(name = "device_ids")
    public List<DevOrderInfo> device_ids;


    //创建时间
    @JSONField(name = "create_time")
    public long create_time;


    /**
     * 支付类型
     */
    @JSONField(name = "payment_type")
    public int payment_type;

    //商品icon
    @JSONField(name = "icon_url")
    public String icon_url;

    //机构id
    @JSONField(name = "org_id")
    public String org_id;

    //机构名
    @JSONField(name = "org_name")
    public String org_name;

    //应用id
    @JSONField(name = "app_id")
    public String app_id;


    /**
     * Only 1 counts as true in isPresentationOrder. Other values, including the absent-key default
     * 0, read as false.
     */
    @JSONField(name = "is_system")
    public int is_system;


    @JSONField(name = "pay_id")
    public String pay_id;

    @JSONField(name = "pay_bank")
    public String pay_bank;

    @JSONField(name = "external_order_paytype")
    public String external_order_paytype;

    @JSONField(name = "pos_id")
    public String pos_id;



    public String type_name;


    public int getAglo_type() {
        return aglo_type;
    }

    public int getAmount() {
        return amount;
    }

    public String getApp_id() {
        return app_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<DevOrderInfo> getDevice_ids() {
        return device_ids;
    }

    public String getExternal_order_paytype() {
        return external_order_paytype;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getIs_system() {
        return is_system;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getPay_bank() {
        return pay_bank;
    }

    public String getPay_id() {
        return pay_id;
    }

    /**
     * Limited to int range, unlike the long create_time in the same class.
     */
    public int getPayment_time() {
        return payment_time;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getPos_id() {
        return pos_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public int getSku_type() {
        return sku_type;
    }

    public int getStatus() {
        return status;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Example: is_system 1 gives true, while 0 or 2 gives false.
     */
    public boolean isPresentationOrder(){return is_system==1;}

    public void setAglo_type(int aglo_type) {
        this.aglo_type = aglo_type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * Takes a long to match its field, unlike the int payment_time setter below.
     */
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDevice_ids(List<DevOrderInfo> device_ids) {
        this.device_ids = device_ids;
    }

    public void setExternal_order_paytype(String external_order_paytype) {
        this.external_order_paytype = external_order_paytype;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setPay_bank(String pay_bank) {
        this.pay_bank = pay_bank;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPayment_time(int payment_time) {
        this.payment_time = payment_time;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setSku_type(int sku_type) {
        this.sku_type = sku_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
