/*
 * Holds a title and a sku_id string as public fields, each also reachable through a getter and
 * setter.
 */
package com.sensetime.aid.webview.bean;

public class Body {
    public String title;
    public String sku_id;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
