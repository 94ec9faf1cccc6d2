/*
 * Describes a list of AI event schedules. Data holds device_ai_schedule_list, and each entry
 * carries an event name, type and description, support and status ints, a region in roi_setting
 * given as lists of points, and a time window in schedule_time_setting given as a week string plus
 * a day of hours and minutes. The classes are static nested beans with paired accessors, and every
 * nested data class implements Serializable. Nothing computes or validates, and absent keys leave
 * ints at 0 and references at null.
 */
package com.sensetime.aid.library.bean.setting;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload on top of BaseResponse.
 */
public class ResponseBaseAlgo extends BaseResponse {

    private Datadata data;

    public Datadata getData() {
        return data;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public static class Datadata implements Serializable {
        /**
         * Null when the key is absent, so iterating it needs a null check; the getter returns this
         * list itself.
         */
        private List<DeviceAiScheduleListdata> device_ai_schedule_list;
        public List<DeviceAiScheduleListdata> getDevice_ai_schedule_list() {
            return device_ai_schedule_list;
        }
        public void setDevice_ai_schedule_list(List<DeviceAiScheduleListdata> device_ai_schedule_list) {
            this.device_ai_schedule_list = device_ai_schedule_list;
        }

        public static class DeviceAiScheduleListdata implements Serializable {
            /**
             * The ints ai_status, algo_support and draw_type are raw codes that nothing here
             * interprets, and each is 0 when missing.
             */
            private int ai_status;
            private int algo_support;
            private String describe;
            private int draw_type;
            private String event_name;
            /**
             * A String here, not an int code, so comparisons must use equals rather than ==.
             */
            private String event_type;
            /**
             * Null when absent; callers reading points must check this and then each list inside
             * it.
             */
            private RoiSettingdata roi_setting;
            private ScheduleTimeSettingdata schedule_time_setting;
            public int getAi_status() {
                return ai_status;
            }
            public int getAlgo_support() {
                return algo_support;
            }
            public String getDescribe() {
                return describe;
            }
            public int getDraw_type() {
                return draw_type;
            }
            public String getEvent_name() {
                return event_name;
            }
            public String getEvent_type() {
                return event_type;
            }
            public RoiSettingdata getRoi_setting() {
                return roi_setting;
            }
            public ScheduleTimeSettingdata getSchedule_time_setting() {
                return schedule_time_setting;
            }
            public void setAi_status(int ai_status) {
                this.ai_status = ai_status;
            }
            public void setAlgo_support(int algo_support) {
                this.algo_support = algo_support;
            }
            public void setDescribe(String describe) {
                this.describe = describe;
            }
            public void setDraw_type(int draw_type) {
                this.draw_type = draw_type;
            }
            public void setEvent_name(String event_name) {
                this.event_name = event_name;
            }
            public void setEvent_type(String event_type) {
                this.event_type = event_type;
            }
            public void setRoi_setting(RoiSettingdata roi_setting) {
                this.roi_setting = roi_setting;
            }
            public void setSchedule_time_setting(ScheduleTimeSettingdata schedule_time_setting) {
                this.schedule_time_setting = schedule_time_setting;
            }

            /**
             * Both direction and vertexs hold Directiondata points, so one point class serves both
             * lists. The lists are independent, and nothing checks their sizes or that they match.
             */
            public static class RoiSettingdata implements Serializable {
                private List<Directiondata> direction;
                private List<Directiondata> vertexs;
                public List<Directiondata> getDirection() {
                    return direction;
                }
                public List<Directiondata> getVertexs() {
                    return vertexs;
                }
                public void setDirection(List<Directiondata> direction) {
                    this.direction = direction;
                }
                public void setVertexs(List<Directiondata> vertexs) {
                    this.vertexs = vertexs;
                }

                /**
                 * Coordinates are ints, so a point at (120, 45) is stored as x 120 and y 45, and
                 * fractional positions cannot be held. Absent coordinates read as 0, the same as a
                 * point at the origin.
                 */
                public static class Directiondata implements Serializable {
                    private int x;
                    private int y;
                    public int getX() {
                        return x;
                    }
                    public int getY() {
                        return y;
                    }
                    public void setX(int x) {
                        this.x = x;
                    }
                    public void setY(int y) {
                        this.y = y;
                    }
                }
            }

            public static class ScheduleTimeSettingdata implements Serializable {
                /**
                 * Raw int that is 0 when absent and never consulted by this class.
                 */
                private int crontab_status;
                /**
                 * Kept as the raw string with no parsing into days.
                 */
                private String week;
                private Daydata day;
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
                 * A different class from the Daydata in ResponseAlgoSetDetailBean. It has only
                 * start and end hours and minutes and carries no JSONField annotations, so any
                 * binder must match keys to the field or accessor names. A window from 22:00 to
                 * 6:00 would be start_hour 22 and end_hour 6, and nothing here rejects an end
                 * before the start.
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
        }
    }
}
