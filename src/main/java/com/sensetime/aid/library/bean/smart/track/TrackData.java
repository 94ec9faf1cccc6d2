/*
 * Payload of GetTrackListResponse. It ties a TrackListPage for paging, the PersonInfo whose track
 * is listed and the list of TrackBean entries under "trajectorys" into one object with getters and
 * setters.
 */
package com.sensetime.aid.library.bean.smart.track;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

/**
 * 轨迹列表的数据Bean
 */
public class TrackData extends BaseData {

    @JSONField(name = "page")
    private TrackListPage page;

    @JSONField(name = "person_info")
    private PersonInfo person_info;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @JSONField(name = "trajectorys")
    private List<TrackBean> trajectorys;

    public TrackListPage getPage() {
        return page;
    }

    public PersonInfo getPerson_info() {
        return person_info;
    }

    public List<TrackBean> getTrajectorys() {
        return trajectorys;
    }

    public void setPage(TrackListPage page) {
        this.page = page;
    }

    public void setPerson_info(PersonInfo person_info) {
        this.person_info = person_info;
    }

    public void setTrajectorys(List<TrackBean> trajectorys) {
        this.trajectorys = trajectorys;
    }

    @Override
    public String toString() {
        // Nests each child's own toString, with each TrackBean printed through the list's
        // toString.
        return "TrackData{" +
                "page=" + page +
                ", person_info=" + person_info +
                ", trajectorys=" + trajectorys +
                '}';
    }
}
