/*
 * Response to an event query: a status code and message, then data with one page of event records
 * plus the index and page_size that page was read with. Each record describes one event of a
 * device: its own time span, the span of the recording around it, icon and GIF URLs, a pub_id and
 * a storage type. The nested types are static and Serializable, so the whole tree can be written
 * with Java serialization.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;
import java.util.List;

/**
 * 事件数据请求,返回参数
 */

public class ResponseRecordEventBean implements Serializable {


    /**
     * code :
     * msg :
     * data : {"event_list":[{"org_id":"1221345","device_id":"1221345","start_time":"","end_time":"","event_id":"","event_name":"","record_start_time":"","record_end_time":"","event_icon_url":"","event_gif_url":"","pub_id":"","storage_type":0,"create_time":""}],"index":0,"page_size":10}
     */

    private int code;
    /**
     * code is 0 when no value was set; this bean does not define what each code means.
     */
    private String msg;
    /**
     * Null until set, so callers must check it before reading event_list.
     */
    private Datadata data;

    public int getCode() {
        return code;
    }

    public Datadata getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so a Datadata is built without an outer ResponseRecordEventBean instance.
     */
    public static class Datadata implements Serializable {

        /**
         * The getter returns this list itself, not a copy; an empty page may arrive as an empty
         * list or as null, so check for both.
         */
        private List<EventListdata> event_list;
        /**
         * index and page_size share their names with the request fields in RequestRecordEventBean;
         * in the sample above they are 0 and 10.
         */
        private int index;
        private int page_size;

        public List<EventListdata> getEvent_list() {
            return event_list;
        }

        public int getIndex() {
            return index;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setEvent_list(List<EventListdata> event_list) {
            this.event_list = event_list;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        /**
         * One event record; the sample above shows one such object inside event_list.
         */
        public static class EventListdata implements Serializable {


    /**
     * org_id : 1221345
     * device_id : 1221345
     * start_time :
     * end_time :
     * event_id :
     * event_name :
     * record_start_time :
     * record_end_time :
     * event_icon_url :
     * event_gif_url :
     * pub_id :
     * storage_type : 0
     * create_time :
     */

    private String org_id;
    /**
     * Device and team IDs are strings even where, as in the sample, they hold only digits.
     */
    private String device_id;
    /**
     * start_time and end_time bound the event itself, while record_start_time and record_end_time
     * bound its recording; the sample leaves all four blank.
     */
    private long start_time;
    private long end_time;
    private String event_id;
    private String event_name;
    private long record_start_time;
    private long record_end_time;
    private String event_icon_url;
    private String event_gif_url;
    /**
     * pub_id shares its name with the pub_ids list that RequestDeleteEventVideoBean sends.
     */
    private String pub_id;
    /**
     * storage_type is 0 in the sample; RequestRecordEventBean's storgeType uses 0 for all storage
     * and 1 for cloud storage.
     */
    private int storage_type;
    /**
     * create_time is a long like the other times here; this bean does not state its unit.
     */
    private long create_time;

            public long getCreate_time() {
                return create_time;
            }

            public String getDevice_id() {
                return device_id;
            }

            public long getEnd_time() {
            return end_time;
        }

            public String getEvent_gif_url() {
                return event_gif_url;
            }

            public String getEvent_icon_url() {
                return event_icon_url;
            }

            public String getEvent_id() {
                return event_id;
            }

            public String getEvent_name() {
                return event_name;
            }

            public String getOrg_id() {
                return org_id;
            }

            public String getPub_id() {
                return pub_id;
            }

            public long getRecord_end_time() {
                return record_end_time;
            }

            public long getRecord_start_time() {
                return record_start_time;
            }

            public long getStart_time() {
            return start_time;
        }

            public int getStorage_type() {
                return storage_type;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setEvent_gif_url(String event_gif_url) {
                this.event_gif_url = event_gif_url;
            }

            public void setEvent_icon_url(String event_icon_url) {
                this.event_icon_url = event_icon_url;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public void setEvent_name(String event_name) {
                this.event_name = event_name;
            }

            public void setOrg_id(String org_id) {
                this.org_id = org_id;
            }

            public void setPub_id(String pub_id) {
                this.pub_id = pub_id;
            }

            public void setRecord_end_time(long record_end_time) {
                this.record_end_time = record_end_time;
            }

            public void setRecord_start_time(long record_start_time) {
                this.record_start_time = record_start_time;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setStorage_type(int storage_type) {
                this.storage_type = storage_type;
            }
        }

    }
}
