/*
 * Response to an event count query: a status code, a message, and data with an overall total and
 * event counts grouped at three time sizes. All three group lists use the same element type, an
 * icon URL, a time value and a count, so one piece of code can read any of them.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;
import java.util.List;

/**
 * 事件数据请求,返回参数
 */

public class ResponseRecordEventHourBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set; check it before reading any of the three lists.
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

    public static class Datadata implements Serializable {

        /**
         * hour_event_list : [{"icon_url":"","hour_min_time":60,"total":39},{"icon_url":"","hour_min_time":120,"total":36}]
         * total : 856
         */

        private int total;
        /**
         * The list names give group sizes of an hour, half an hour and ten minutes; in the sample
         * hour list, hour_min_time steps by 60, from 60 to 120. The outer total is stored as
         * received, 856 in the sample, and nothing here recomputes it from the group counts.
         */
        private List<HourEventListdata> hour_event_list;
        private List<HourEventListdata> half_hour_event_list;
        private List<HourEventListdata> ten_min_event_list;

        public List<HourEventListdata> getHalf_hour_event_list() {
            return half_hour_event_list;
        }

        public List<HourEventListdata> getHour_event_list() {
            return hour_event_list;
        }

        public List<HourEventListdata> getTen_min_event_list() {
            return ten_min_event_list;
        }

        public int getTotal() {
            return total;
        }

        public void setHalf_hour_event_list(List<HourEventListdata> half_hour_event_list) {
            this.half_hour_event_list = half_hour_event_list;
        }

        public void setHour_event_list(List<HourEventListdata> hour_event_list) {
            this.hour_event_list = hour_event_list;
        }

        public void setTen_min_event_list(List<HourEventListdata> ten_min_event_list) {
            this.ten_min_event_list = ten_min_event_list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One group; hour_min_time is an int, 60 or 120 in the sample, and total counts the events
         * in that group, 39 or 36.
         */
        public static class HourEventListdata implements Serializable{

            /**
             * icon_url :
             * hour_min_time : 60
             * total : 39
             */

            private String icon_url;
            private int hour_min_time;
            private int total;

            public int getHour_min_time() {
                return hour_min_time;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public int getTotal() {
                return total;
            }

            public void setHour_min_time(int hour_min_time) {
                this.hour_min_time = hour_min_time;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
