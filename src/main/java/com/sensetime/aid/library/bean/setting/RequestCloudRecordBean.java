/*
 * Describes a cloud recording schedule: a device and symphony id, a week string of comma-separated
 * day numbers, a Daydata time window and an int status. Daydata keeps start and end as separate
 * hour and minute ints rather than as one time value.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestCloudRecordBean implements Serializable {
    /**
     * week : 0,1,2,3,4,5,6
     * day : {"start_hour":20,"start_min":45,"end_hour":24,"end_min":0}
     * status : 1
     */

    private String device_id;
    private String symphony_id;
    /**
     * week is a plain string such as "0,1,2,3,4,5,6"; nothing here parses it or validates the
     * numbers in it.
     */
    private String week;
    /**
     * day is null until setDay is called, unlike RequestSetAiBean, which creates its Daydata up
     * front.
     */
    private Daydata day;
    private int status;

    public Daydata getDay() {
        return day;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getStatus() {
        return status;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public String getWeek() {
        return week;
    }

    public void setDay(Daydata day) {
        this.day = day;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public static class Daydata implements Serializable {
        /**
         * start_hour : 20
         * start_min : 45
         * end_hour : 24
         * end_min : 0
         */

        private int start_hour;
        private int start_min;
        /**
         * The sample window runs from hour 20 minute 45 to hour 24 minute 0, so an end_hour of 24
         * is used for the end of the day. No field is checked for range.
         */
        private int end_hour;
        private int end_min;

        public int getEnd_hour() {
            return end_hour;
        }

        public int getEnd_min() {
            return end_min;
        }

        public int getStart_hour() {
            return start_hour;
        }

        public int getStart_min() {
            return start_min;
        }

        public void setEnd_hour(int end_hour) {
            this.end_hour = end_hour;
        }

        public void setEnd_min(int end_min) {
            this.end_min = end_min;
        }

        public void setStart_hour(int start_hour) {
            this.start_hour = start_hour;
        }

        public void setStart_min(int start_min) {
            this.start_min = start_min;
        }
    }
}
