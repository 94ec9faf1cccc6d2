/*
 * Holds one recording playback entry: clip time ranges, an hour's event list, a display string and
 * start and end times, read and replaced through plain accessors.
 */
package com.sensetime.aid.recordplay.bean;

import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventHourBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordTimeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also writes the clip and event objects, so their types must be
 * serializable too or writing fails.
 */
public class RecordPlayBean implements Serializable {
    /**
     * Starts as an empty list rather than null, so reads get an empty list until a setter or
     * direct assignment replaces it.
     */
    public List<ResponseRecordTimeBean.Datadata.Clipsdata> clipsTime = new ArrayList<>();
    public ResponseRecordEventHourBean.Datadata.HourEventListdata hourEventListdata = new ResponseRecordEventHourBean.Datadata.HourEventListdata();
    private String timeStr;
    /**
     * Both times default to zero and are never checked against each other.
     */
    private long startTime;
    private long endTime;

    public List<ResponseRecordTimeBean.Datadata.Clipsdata> getClipsTime() {
        return clipsTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public ResponseRecordEventHourBean.Datadata.HourEventListdata getHourEventListdata() {
        return hourEventListdata;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setClipsTime(List<ResponseRecordTimeBean.Datadata.Clipsdata> clipsTime) {
        // Keeps the caller's list itself rather than a copy; passing null makes getClipsTime
        // return null.
        this.clipsTime = clipsTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHourEventListdata(ResponseRecordEventHourBean.Datadata.HourEventListdata hourEventListdata) {
        this.hourEventListdata = hourEventListdata;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
