/*
 * Response to a timeline query: data holds the recorded clips and the events between the requested
 * times, each as a list. Unlike the other record responses here, it carries msg but no code field.
 * Clips give a start, an end, a max_second value and a current_time, while events give a time
 * span, an icon URL, an ID and a name.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;
import java.util.List;

/**
 * 时光轴时间列表,返回参数
 */

public class ResponseRecordTimeBean implements Serializable {
    /**
     * Null until set; each of its lists may be null as well, since nothing here fills them.
     */
    private Datadata data;
    private String msg;

    public Datadata getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Datadata implements Serializable{

        /**
         * The getters return these lists directly, so sorting or trimming them changes the
         * response itself.
         */
        private List<Clipsdata> clips;
        private List<Eventsdata> events;

        public List<Clipsdata> getClips() {
            return clips;
        }

        public List<Eventsdata> getEvents() {
            return events;
        }

        public void setClips(List<Clipsdata> clips) {
            this.clips = clips;
        }

        public void setEvents(List<Eventsdata> events) {
            this.events = events;
        }

        /**
         * Static nested, so an Eventsdata can be created on its own without a Datadata instance.
         */
        public static class Eventsdata implements Serializable{

        /**
         * end_time : 2021
         * event_icon_url :
         * event_id :
         * event_name :

         */

        private long end_time;
        private String event_icon_url;
        private String event_id;
        private String event_name;
        private long start_time;

            public long getEnd_time() {
                return end_time;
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

            public long getStart_time() {
            return start_time;
        }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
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

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }
        }

        /**
         * One recorded stretch of video, bounded by start_time and end_time.
         */
        public static class Clipsdata implements Serializable{

        /**
         * start_time : 2021
         * end_time : 2021
         * max_second : 30
         * current_time : 5
         */

        private long start_time;
        private long end_time;
        /**
         * max_second is an int while the times around it are long; the sample shows max_second 30
         * and current_time 5.
         */
        private int max_second;
        private long current_time;

            public long getCurrent_time() {
                return current_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public int getMax_second() {
                return max_second;
            }

            public long getStart_time() {
            return start_time;
        }

            public void setCurrent_time(long current_time) {
                this.current_time = current_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setMax_second(int max_second) {
                this.max_second = max_second;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }
        }
    }
}
