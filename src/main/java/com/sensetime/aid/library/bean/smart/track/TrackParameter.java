/*
 * Request body for fetching a person's track list. It combines a TrackListPage for paging with the
 * person_id and person_type of the person to look up, each under the JSON key of the same name.
 * The block comment shows a sample body in which page nests page_num, limit and total.
 */
package com.sensetime.aid.library.bean.smart.track;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * 获取轨迹数据的请求的Bean
 */
public class TrackParameter extends BaseData {

    /**
     * page : {"page_num":1,"limit":10,"total":100}
     * person_id : 310e4e7bd71142639bc664473389b663
     * person_type : 2
     */

    @JSONField(name = "page")
    private TrackListPage page;

    /**
     * Stays null until set, since nothing in this class assigns it.
     */
    @JSONField(name = "person_id")
    private String person_id;

    @JSONField(name = "person_type")
    private int person_type;

    public TrackListPage getPage() {
        return page;
    }

    public String getPerson_id() {
        return person_id;
    }

    public int getPerson_type() {
        return person_type;
    }

    /**
     * Stores the caller's TrackListPage by reference, so later changes to that object show up in
     * this request.
     */
    public void setPage(TrackListPage page) {
        this.page = page;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    @Override
    public String toString() {
        // Prints the page through TrackListPage's own toString.
        return "TrackParameter{" +
                "page=" + page +
                ", person_id='" + person_id + '\'' +
                ", person_type=" + person_type +
                '}';
    }
}
