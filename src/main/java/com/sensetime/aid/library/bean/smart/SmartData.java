/*
 * Groups service entries into three lists, each paired with its own count, read from the keys
 * iapp_list, manual_list and sense_list and their matching totals. The totals are separate fields
 * filled from JSON, not computed from list sizes, so a list and its total can disagree. Accessors
 * read and write the fields directly.
 */
package com.sensetime.aid.library.bean.smart;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class SmartData implements Serializable {

    /**
     * Stays null, not empty, when the key is absent or the setter is never called, so callers must
     * check before iterating. The same holds for manual_list and sense_list.
     */
    @JSONField(name = "iapp_list")
    public ArrayList<SmartBean> iapp_list;
    @JSONField(name = "iapp_total")
    public int iapp_total;
    @JSONField(name = "manual_list")
    public ArrayList<SmartBean> manual_list;
    @JSONField(name = "manual_total")
    public int manual_total;
    @JSONField(name = "sense_list")
    public ArrayList<SmartBean> sense_list;
    @JSONField(name = "sense_total")
    public int sense_total;

    public ArrayList<SmartBean> getIapp_list() {
        return iapp_list;
    }

    public int getIapp_total() {
        return iapp_total;
    }

    public ArrayList<SmartBean> getManual_list() {
        return manual_list;
    }

    public int getManual_total() {
        return manual_total;
    }

    public ArrayList<SmartBean> getSense_list() {
        return sense_list;
    }

    public int getSense_total() {
        return sense_total;
    }

    public void setIapp_list(ArrayList<SmartBean> iapp_list) {
        this.iapp_list = iapp_list;
    }

    public void setIapp_total(int iapp_total) {
        this.iapp_total = iapp_total;
    }

    public void setManual_list(ArrayList<SmartBean> manual_list) {
        this.manual_list = manual_list;
    }

    public void setManual_total(int manual_total) {
        this.manual_total = manual_total;
    }

    public void setSense_list(ArrayList<SmartBean> sense_list) {
        this.sense_list = sense_list;
    }

    public void setSense_total(int sense_total) {
        this.sense_total = sense_total;
    }

    /**
     * Prints the three totals first and then each list, whose elements render through
     * SmartBean.toString.
     */
    @Override
    public String toString() {
        return "SmartData{" +
                "iapp_total=" + iapp_total +
                ", sense_total=" + sense_total +
                ", manual_total=" + manual_total +
                ", iapp_list=" + iapp_list +
                ", sense_list=" + sense_list +
                ", manual_list=" + manual_list +
                '}';
    }
}
