/*
 * Builds an AI event setting request: device and symphony ids plus a Datadata holding status,
 * event_type, a week string and a Daydata window. Datadata and its Daydata are both created with
 * the object, so a caller can chain getData().getDay().setStart_hour(...) at once, without null
 * checks. Passing null to setData or setDay removes that guarantee, and the chained calls would
 * then throw NullPointerException.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestSetAiBean implements Serializable {
    /**
     * data : {"status":0,"event_type":"2","week":"1,2,3,4,6","day":{"start_hour":0,"start_min":0,"end_hour":0,"end_min":0}}
     */

    private String device_id;
    private String symphony_id;
    /**
     * Each new request gets its own Datadata, so two requests share settings only if setData hands
     * them the same instance.
     */
    private Datadata data = new Datadata();

    public Datadata getData() {
        return data;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    public static class Datadata implements Serializable {
        /**
         * status : 0
         * event_type : 2
         * week : 1,2,3,4,6
         * day : {"start_hour":0,"start_min":0,"end_hour":0,"end_min":0}
         */

        private int status;
        /**
         * event_type is a String even though the sample value "2" is numeric, so it is stored in
         * whatever text form the caller gives.
         */
        private String event_type;
        /**
         * week uses the comma-separated day list seen in the schedule beans, for example
         * "1,2,3,4,6", and it is not parsed here.
         */
        private String week;
        private Daydata day = new Daydata();

        public Daydata getDay() {
            return day;
        }

        public String getEvent_type() {
            return event_type;
        }

        public int getStatus() {
            return status;
        }

        public String getWeek() {
            return week;
        }

        public void setDay(Daydata day) {
            this.day = day;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        /**
         * This Daydata is a separate type from the Daydata classes in RequestCloudRecordBean and
         * RequestSleepSetBean, even though the fields match, so instances cannot be passed between
         * them. The sample leaves all four values at 0, which is also what a fresh Daydata holds.
         */
        public static class Daydata implements Serializable {
            /**
             * start_hour : 0
             * start_min : 0
             * end_hour : 0
             * end_min : 0
             */

            private int start_hour;
            private int start_min;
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
}
