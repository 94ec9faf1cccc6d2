/*
 * Holds one service entry parsed by fastjson, where each @JSONField binds a snake_case JSON key to
 * the field of the same name. The fields from the JSON hold status codes, counts, display colors
 * and image links. layoutType, resId, title and smartType have no annotation and get their values
 * from their setters or their defaults. Every field has a plain getter and setter that read or
 * write it with no checks, and the class is Serializable so whole instances can be passed between
 * components.
 */
package com.sensetime.aid.library.bean.smart;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SmartBean implements Serializable {

    @JSONField(name = "bg_color")
    public String bg_color;
    @JSONField(name = "bg_image_url")
    public String bg_image_url;
    /**
     * conf_status and expire_status are ints, so a missing key leaves them at 0, which cannot be
     * told apart from an explicit 0.
     */
    @JSONField(name = "conf_status")
    public int conf_status;
    @JSONField(name = "expire_status")
    public int expire_status;
    @JSONField(name = "expire_tips")
    public String expire_tips;
    @JSONField(name = "icon_url")
    public String icon_url;
    @JSONField(name = "service_name")
    public String service_name;
    @JSONField(name = "service_type")
    public int service_type;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "sub_total")
    public int sub_total;
    @JSONField(name = "template_type")
    public int template_type;
    @JSONField(name = "total")
    public int total;
    /**
     * Starts at 3, so any bean whose setter is never called reports layout type 3 rather than 0.
     */
    public int layoutType = 3;
    /**
     * Stays at 0 until setResId is called, and no JSON key is declared for it.
     */
    public int resId;
    public String title;
    /**
     * The only annotated field that is private, so outside code reaches it only through getSku_id
     * and setSku_id.
     */
    @JSONField(name = "sku_id")
    private String sku_id;
    /**
     * Like resId and title, it keeps its Java default of 0 unless setSmartType assigns it.
     */
    public int smartType;

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image_url() {
        return bg_image_url;
    }

    public int getConf_status() {
        return conf_status;
    }

    public int getExpire_status() {
        return expire_status;
    }

    public String getExpire_tips() {
        return expire_tips;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getResId() {
        return resId;
    }

    public String getService_name() {
        return service_name;
    }

    public int getService_type() {
        return service_type;
    }

    public String getSku_id() {
        return sku_id;
    }

    public int getSmartType() {
        return smartType;
    }

    public int getStatus() {
        return status;
    }

    public int getSub_total() {
        return sub_total;
    }

    public int getTemplate_type() {
        return template_type;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image_url(String bg_image_url) {
        this.bg_image_url = bg_image_url;
    }

    public void setConf_status(int conf_status) {
        this.conf_status = conf_status;
    }

    public void setExpire_status(int expire_status) {
        this.expire_status = expire_status;
    }

    public void setExpire_tips(String expire_tips) {
        this.expire_tips = expire_tips;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSmartType(int smartType) {
        this.smartType = smartType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_total(int sub_total) {
        this.sub_total = sub_total;
    }

    public void setTemplate_type(int template_type) {
        this.template_type = template_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * toString prints layoutType, resId, title and the server fields but leaves out conf_status,
     * expire_status, expire_tips, sku_id and smartType, so those never appear in logged output.
     */
    @Override
    public String toString() {
        return "SmartBean{" +
                "layoutType=" + layoutType +
                ", resId=" + resId +
                ", title=\'" + title + '\'' +
                ", service_type=" + service_type +
                ", service_name=\'" + service_name + '\'' +
                ", template_type=" + template_type +
                ", status=" + status +
                ", icon_url=\'" + icon_url + '\'' +
                ", bg_color=\'" + bg_color + '\'' +
                ", bg_image_url=\'" + bg_image_url + '\'' +
                ", total=" + total +
                ", sub_total=" + sub_total +
                '}';
    }
}
