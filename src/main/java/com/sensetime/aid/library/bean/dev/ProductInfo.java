/*
 * Holds one product record as read from or written to JSON, with each @JSONField annotation
 * binding a field to its snake_case key. Plain values sit beside a nested ProductSupport that
 * carries the product's resolution and picture options, so one parse fills both objects. Every
 * field is public and can also be reached through its getter and setter. Neither path checks or
 * copies values, and the class keeps no other state.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 产品
 */
public final class ProductInfo implements Serializable {
    /**
     * 创建时间
     */
    @JSONField(name = "create_time")
    public int create_time;

    /**
     * 产品描述
     */
    @JSONField(name = "description")
    public String description;

    /**
     * icon地址
     */
    @JSONField(name = "icon_url")
    public String icon_url;

    /**
     * 产品ID
     */
    @JSONField(name = "product_code")
    public String product_code;

    /**
     * 产品名称
     */
    @JSONField(name = "product_name")
    public String product_name;

    /**
     * 产品支持的配置
     */
    @JSONField(name = "product_support")
    public ProductSupport product_support;

    /**
     * 产品类型
     */
    @JSONField(name = "product_type")
    public String product_type;

    /**
     * Symphony平台厂商名称
     */
    @JSONField(name = "sym_company_name")
    public String sym_company_name;

    /**
     * Symphony平台产品名称
     */
    @JSONField(name = "sym_product_name")
    public String sym_product_name;

    /**
     * Symphony平台注册id
     */
    @JSONField(name = "sym_register_id")
    public String sym_register_id;

    /**
     * 编辑时间
     */
    @JSONField(name = "update_time")
    public int update_time;

    /**
     * A null product_support prints as "null". Null string fields print as "null".
     */
    @Override
    public String toString() {
        // Fields print in a different order from their declaration: code, name, icon, description,
        // type, the three Symphony fields, the two times, then the nested support object. That
        // object's own toString supplies its part.
        return "ProductInfo{" +
                "product_code='" + product_code + '\'' +
                ", product_name='" + product_name + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", description='" + description + '\'' +
                ", product_type='" + product_type + '\'' +
                ", sym_register_id='" + sym_register_id + '\'' +
                ", sym_product_name='" + sym_product_name + '\'' +
                ", sym_company_name='" + sym_company_name + '\'' +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", product_support=" + product_support +
                '}';
    }

    /**
     * Both times are int, unlike the long timestamps in MsgRecordBean, so neither can hold a value
     * above 2147483647.
     */
    public int getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    /**
     * Returns the stored reference, so a change made through it shows up in this record and in
     * anything else that shares the object.
     */
    public ProductSupport getProduct_support() {
        return product_support;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getSym_company_name() {
        return sym_company_name;
    }

    public String getSym_product_name() {
        return sym_product_name;
    }

    public String getSym_register_id() {
        return sym_register_id;
    }

    public int getUpdate_time() {
        return update_time;
    }

    /**
     * Stores the value as given, with no range check. 0 is also what the field holds when nothing
     * has set it.
     */
    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * The value is stored as given. Null is accepted here, and toString then prints "null".
     */
    public void setProduct_support(ProductSupport product_support) {
        this.product_support = product_support;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setSym_company_name(String sym_company_name) {
        this.sym_company_name = sym_company_name;
    }

    public void setSym_product_name(String sym_product_name) {
        this.sym_product_name = sym_product_name;
    }

    public void setSym_register_id(String sym_register_id) {
        this.sym_register_id = sym_register_id;
    }

    /**
     * Like create_time, this is stored unchecked and reads 0 until set.
     */
    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
}
