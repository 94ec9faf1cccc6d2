/*
 * Models a device's AI settings as a list of schedule entries, each with an event type, name and
 * status, and optionally a region of interest and a time window. The nesting runs from
 * DeviceAiSetting to DeviceAiScheduledata, which holds a RoiSetting of vertices and a
 * ScheduleTimeSettingdata with a week string and a Daydata start and end time. None of these
 * fields has a JSONField annotation, so their JSON keys are the field names themselves.
 */
package com.sensetime.aid.library.bean.dev;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 设备AI设置
 */
public class DeviceAiSetting implements Serializable {
    /**
     * Both lists start empty rather than null, so a new setting can be iterated at once. Only a
     * call such as setDevice_ai_schedule(null) makes this one null.
     */
    public List<DeviceAiScheduledata> device_ai_schedule = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this setting directly.
     */
    public List<DeviceAiScheduledata> getDevice_ai_schedule() {
        return device_ai_schedule;
    }

    /**
     * Public with no getter or setter, so it is only read or filled through the field itself.
     */
    public List<DeviceAiScheduledata> device_ai_schedule_list = new ArrayList<>();



    public void setDevice_ai_schedule(List<DeviceAiScheduledata> device_ai_schedule) {
        this.device_ai_schedule = device_ai_schedule;
    }

   /**
    * Private fields reached through getter and setter pairs. ai_status defaults to 0 and the
    * object fields default to null.
    */
   public static class  DeviceAiScheduledata implements Serializable {
        private String describe;
        private int ai_status;
        private String event_name;
        private String event_type;
        private RoiSetting roi_setting;
        private ScheduleTimeSettingdata schedule_time_setting;

        public int getAi_status() {
            return ai_status;
        }

        public String getDescribe() {
            return describe;
        }

        public String getEvent_name() {
            return event_name;
        }

        public String getEvent_type() {
            return event_type;
        }

        public RoiSetting getRoi_setting() {
            return roi_setting;
        }

        public ScheduleTimeSettingdata getSchedule_time_setting() {
            return schedule_time_setting;
        }



        public void setAi_status(int ai_status) {
            this.ai_status = ai_status;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }


        public void setRoi_setting(RoiSetting roi_setting) {
            this.roi_setting = roi_setting;
        }

        public void setSchedule_time_setting(ScheduleTimeSettingdata schedule_time_setting) {
            this.schedule_time_setting = schedule_time_setting;
        }


        /**
         * crontab_status is an int and week is a string kept as received, while day holds the
         * daily window.
         */
        public static class ScheduleTimeSettingdata implements Serializable {
            private int crontab_status;
            private Daydata day;
            private String week;

            public int getCrontab_status() {
                return crontab_status;
            }

            public Daydata getDay() {
                return day;
            }

            public String getWeek() {
                return week;
            }

            public void setCrontab_status(int crontab_status) {
                this.crontab_status = crontab_status;
            }

            public void setDay(Daydata day) {
                this.day = day;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            /**
             * Start and end are split into hour and minute ints with no range check, so 25 or -1
             * is stored as given. For example, 22:30 to 06:00 is start_hour 22, start_min 30,
             * end_hour 6, end_min 0, and nothing here checks that the end follows the start.
             */
            public static class Daydata implements Serializable {
                private int end_hour;
                private int end_min;
                private int start_hour;
                private int start_min;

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

        /**
         * vertexs has no initializer, so getVertexs returns null until a list is set.
         */
        public static class  RoiSetting implements Serializable {
            private List<DeviceFloatCoordinate> vertexs;

            public List<DeviceFloatCoordinate> getVertexs() {
                return vertexs;
            }

            public void setVertexs(List<DeviceFloatCoordinate> vertexs) {
                this.vertexs = vertexs;
            }
        }


    }


}
