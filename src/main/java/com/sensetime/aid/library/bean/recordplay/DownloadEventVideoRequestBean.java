/*
 * Request to fetch the video of one event from a device; is_async starts at 1, so the bean asks
 * for immediate download unless the caller changes it.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;

public class DownloadEventVideoRequestBean implements Serializable{
    //是否立即下载 0否 1是       设备执行成功之后再下载，写false。不进行异步。
    public int is_async = 1;
    public String symphony_id;
    public String device_id;
    public String event_id;
    public String url;
}
