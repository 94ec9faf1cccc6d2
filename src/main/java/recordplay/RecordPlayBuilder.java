/*
 * Builds the timeline's list of fixed-length RecordPlayBean segments, then fills them with
 * recorded clips and hour events. buildSegments must run first, since assignClips and
 * bindHourEvents only read and fill segments already in the list. assignClips merges overlapping
 * clips before slicing them into segments. bindHourEvents matches each segment start to an event
 * time derived from PlaybackState.selectedDay and the granularity in PlaybackManager.
 */
package recordplay;

import timeline.Granularity;

import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventHourBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordTimeBean;
import com.sensetime.aid.recordplay.bean.RecordPlayBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.DateFormatter;

public class RecordPlayBuilder {

    /**
     * Segment i covers [start + i*interval*60, that + interval*60], and the loop stops at the
     * first segment that would end past endTimeInSeconds. Example: with start S, a 60-minute
     * interval, 24 segments and end S+86399, the 24th segment ends at S+86400 and is dropped,
     * unless seeking is set, whose one-second tolerance keeps it.
     */
    public static void buildSegments(long startTimeInSeconds, long endTimeInSeconds, int segmentCount, int intervalMinutes, ArrayList<RecordPlayBean> arrayList) {
        for (int i = 0; i < segmentCount; i++) {
            RecordPlayBean recordPlayBean = new RecordPlayBean();
            long startTimestamp = startTimeInSeconds + (i * intervalMinutes * 60);
            recordPlayBean.setStartTime(startTimestamp);
            long endTimestamp = (intervalMinutes * 60) + startTimestamp;
            if (!PlaybackState.getInstance().isSeeking()) {
                if (endTimestamp > endTimeInSeconds) {
                    break;
                }
            } else if (endTimestamp > endTimeInSeconds + 1) {
                break;
            }
            recordPlayBean.setEndTime(endTimestamp);
            String[] fullDateTime = DateFormatter.format(startTimestamp, "yyyy-MM-dd HH:mm:ss").split(" ");
            String[] timeParts = fullDateTime[1].split(":");
            // The first segment is labelled 00:00 whatever its clock time; later segments use the
            // HH:mm of their start.
            if (i == 0) {
                recordPlayBean.setTimeStr("00:00");
            } else {
                recordPlayBean.setTimeStr(timeParts[0] + ":" + timeParts[1]);
            }
            arrayList.add(recordPlayBean);
        }
    }

    public static void assignClips(List<ResponseRecordTimeBean.Datadata.Clipsdata> clipsList, ArrayList<RecordPlayBean> arrayList) {
        List<ResponseRecordTimeBean.Datadata.Clipsdata> newClipsList = new ArrayList<>();

        List<Long> startTimes = new ArrayList<>();
        List<Long> endTimes = new ArrayList<>();
        for (ResponseRecordTimeBean.Datadata.Clipsdata clip : clipsList) {
            startTimes.add(clip.getStart_time());
            endTimes.add(clip.getEnd_time());
        }
        // Each clip is compared only with the next one, so overlaps are found only when clipsList
        // is ordered by start. Example: [0,10],[5,20],[20,30] first extends [0,10] to [0,20];
        // since 20 <= 20, touching clips stay separate, giving [0,20],[20,30]. An empty list adds
        // nothing.
        for (int i = 0; i < startTimes.size(); i++) {
            ResponseRecordTimeBean.Datadata.Clipsdata newClip = new ResponseRecordTimeBean.Datadata.Clipsdata();
            newClip.setStart_time(startTimes.get(i));
            newClip.setEnd_time(endTimes.get(i));
            if (i == startTimes.size() - 1) {
                newClipsList.add(newClip);
                break;
            }
            for (int j = i; j < endTimes.size(); j++) {
                if (j + 1 >= startTimes.size()) {
                    newClipsList.add(newClip);
                    // the last clip has been merged in, so the outer loop ends here
                    break;
                }
                if (newClip.getEnd_time() <= startTimes.get(j + 1)) {
                    newClipsList.add(newClip);
                    break;
                } else {
                    // Taking the larger end means a clip lying fully inside the merged range
                    // cannot shorten it. The i++ makes the outer loop skip the clip just absorbed.
                    newClip.setEnd_time(Math.max(newClip.getEnd_time(), endTimes.get(j + 1)));
                    i++;
                }
            }
        }

        // A segment is matched by where the clip ends, with the interval open at its start. A clip
        // ending at 5000 lands in [3600,7200], while one ending exactly at 3600 belongs to the
        // segment before. A clip starting inside the matched segment yields one piece [clipStart,
        // clipEnd] and stops the search.
        for (int i = 0; i < newClipsList.size(); i++) {
            long clipStart = newClipsList.get(i).getStart_time();
            long clipEnd = newClipsList.get(i).getEnd_time();
            for (int j = 0; j < arrayList.size(); j++) {
                long segmentStart = arrayList.get(j).getStartTime();
                long segmentEnd = arrayList.get(j).getEndTime();
                if (clipEnd <= segmentEnd && clipEnd > segmentStart) {
                    ResponseRecordTimeBean.Datadata.Clipsdata clipsdata = new ResponseRecordTimeBean.Datadata.Clipsdata();
                    clipsdata.setEnd_time(clipEnd);
                    if (clipStart > segmentStart) {
                        clipsdata.setStart_time(clipStart);
                        arrayList.get(j).getClipsTime().add(clipsdata);
                        break;
                    } else {
                        clipsdata.setStart_time(segmentStart);
                        arrayList.get(j).getClipsTime().add(clipsdata);
                        clipEnd = segmentStart;
                    }
                }
            }
        }
    }

    /**
     * Each segment takes the first event whose computed start equals its start exactly; segments
     * with no match keep whatever event they had. hour_min_time is read as hour*100 + minute, so
     * 1400 gives selectedDay + 50400. Under HalfHour or TenMin, 1430 gives selectedDay + 14*3600 +
     * 30*60 = selectedDay + 52200. For any other granularity, eventStart stays 0.
     */
    public static void bindHourEvents(List<ResponseRecordEventHourBean.Datadata.HourEventListdata> eventListdata, ArrayList<RecordPlayBean> arrayList) {
        Granularity granularity = PlaybackManager.getInstance().getGranularity();
        for (int i = 0; i < arrayList.size(); i++) {
            RecordPlayBean recordPlayBean = arrayList.get(i);
            for (ResponseRecordEventHourBean.Datadata.HourEventListdata event : eventListdata) {
                int hourMinTime = event.getHour_min_time();
                long segmentStart = recordPlayBean.getStartTime();
                long eventStart = 0;
                if (granularity == Granularity.Hour) {
                    eventStart = PlaybackState.getInstance().selectedDay + hourMinTime * 60*60 / 100;
                }else if (granularity == Granularity.HalfHour){
                    int min = hourMinTime % 100;
                    if (min == 0) {
                        eventStart = PlaybackState.getInstance().selectedDay + hourMinTime *60*60/ 100;
                    }else {
                        int hour = hourMinTime / 100;
                        eventStart = PlaybackState.getInstance().selectedDay + hour *60*60+min*60;
                    }
                }else if (granularity == Granularity.TenMin){
                    int min = hourMinTime % 100;
                    if (min == 0) {
                        eventStart = PlaybackState.getInstance().selectedDay + hourMinTime *60*60/ 100;
                    }else {
                        int hour = hourMinTime / 100;
                        eventStart = PlaybackState.getInstance().selectedDay + hour *60*60+min*60;
                    }
                }

                if (segmentStart == eventStart) {
                    recordPlayBean.setHourEventListdata(event);
                    break;
                }
            }
        }
    }
}
