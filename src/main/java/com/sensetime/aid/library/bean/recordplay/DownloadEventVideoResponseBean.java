/*
 * Response to an event-video download request; its nested data gives the URL of the produced file
 * and the file size, and data is null until it is set.
 */
package com.sensetime.aid.library.bean.recordplay;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;

public class DownloadEventVideoResponseBean extends BaseResponse {

    public DownloadEventVideoData data;
    public class DownloadEventVideoData implements Serializable {
        public String url;
        public long file_size;

    }
}
