/*
 * Response wrapper for the track list: fields inherited from BaseResponse plus one TrackData
 * object under "data", which holds the page, person and track entries.
 */
package com.sensetime.aid.library.bean.smart.track;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 获取轨迹列表的数据Bean
 */
public class GetTrackListResponse extends BaseResponse {
    @JSONField(name = "data")
    private TrackData data;

    public TrackData getData() {
        return data;
    }

    public void setData(TrackData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetTrackListResponse{" +
                "data=" + data +
                '}';
    }
}
