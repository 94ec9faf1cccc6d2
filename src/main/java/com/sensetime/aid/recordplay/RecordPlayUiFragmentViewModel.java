/*
 * Keeps the state behind one day's recording-playback timeline and fetches its data with RxJava
 * requests. Most requests run on the io scheduler and are observed on the main thread; each result
 * is published through LiveData. setDay fixes the time window. loadRecordTime then splits that
 * window into segments by the current granularity and fetches clips from cloud storage or the
 * device card, chosen by PlaybackState.isVisible. The clips are spread over the segments, events
 * for their span are requested and bound per bucket, and the finished list is posted to
 * recordListLiveData. The request beans must be set first, because every load mutates and reuses
 * them.
 */
package com.sensetime.aid.recordplay;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import settingapi.UpdateApi;

import app.util2.DateFormatter;
import app.util2.GsonHolder;

import recordplay.PlaybackManager;
import recordplay.PlaybackState;
import recordplay.RecordPlayBuilder;
import recordplay.TimeUtils;

import timeline.Granularity;

import video.RecordApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordTimeBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventHourBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordTimeBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseUserEffective;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.recordplay.bean.RecordPlayBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Every request callback except the SD card lookup is observed on the Android main thread; the SD
 * card lookup runs on whatever thread UpdateApi's observable uses.
 */
public class RecordPlayUiFragmentViewModel extends BaseViewModel {

    /**
     * Segments of the current window. The list is rebuilt on each loadRecordTime call and posted
     * by reference, so observers hold the same instance that later loads clear and refill.
     */
    public ArrayList<RecordPlayBean> recordPlayList = new ArrayList<>();

    /**
     * Every write to these holders in this class uses postValue, so any thread may deliver a
     * result.
     */
    public MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<RecordPlayBean>> recordListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> videoUrlLiveData = new MutableLiveData<>();

    public MutableLiveData<String> dateLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> totalLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseEvent> eventLiveData = new MutableLiveData<>();
    /**
     * Collects failures from most requests. The play-URL, user-effective and SD card calls never
     * write here.
     */
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseUserEffective> effectiveLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseRecordEventBean> eventRecordLiveData = new MutableLiveData<>();


    public MutableLiveData<BaseResponse> deleteLiveData = new MutableLiveData<>();


    public MutableLiveData<ResponseSdCardBean> sdCardLiveData = new MutableLiveData<>();

    /**
     * Request templates supplied through the setters and mutated in place. loadRecordEvents and
     * the hour-event query share the event bean, so each call overwrites the time range and
     * storage type the other left behind.
     */
    public RequestRecordEventBean recordEventBean;
    public RequestRecordTimeBean recordTimeBean;

    /**
     * Window bounds set by setDay, in seconds as the 3600-per-hour arithmetic shows. startTime is
     * the day's midnight, dayEndTime is 23:59:59, and endTime is where the timeline stops.
     */
    public long startTime;
    public long endTime;
    public long dayEndTime;

    public void setDay(long dayStartTime) {
        // The moment is formatted to its date and then reparsed with fixed clock times, so any
        // moment within a day gives the same two bounds.
        startTime = DateFormatter.parse(DateFormatter.format(dayStartTime, "yyyy-MM-dd") + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        dayEndTime = DateFormatter.parse(DateFormatter.format(dayStartTime, "yyyy-MM-dd") + " 23:59:59", "yyyy-MM-dd HH:mm:ss");

        // When the state's today differs from its selectedDay while seeking, the window runs
        // to 23:59:59 and the two-hour extension is skipped.
        if (PlaybackState.getInstance().today != PlaybackState.getInstance().selectedDay && PlaybackState.getInstance().isSeeking()) {

            endTime = dayEndTime;

        } else {

            //取整点，最多往后延两个小时，不超过当天结束
            endTime = (long) (Math.ceil(dayStartTime / 3600.0) * 3600);

            // Example: at 10:20 the ceil gives 11:00; more than two hours remain, so endTime
            // becomes 13:00. At 22:30 the ceil gives 23:00; only 3599 s remain, so endTime becomes
            // dayEndTime + 1, the next midnight.
            if (endTime > dayEndTime) {
                endTime = dayEndTime;
            } else {
                if (dayEndTime - endTime > 3600 * 2) {
                    endTime = endTime + 3600 * 2;
                } else {
                    endTime = dayEndTime + 1;
                }
            }
        }

        // The clock part of the formatted endTime, such as 13:00:00, becomes the shown time. The
        // date part feeds the label below.
        String time = DateFormatter.format(endTime, "yyyy-MM-dd HH:mm:ss");

        String[] hourMinuteTime = time.split(" ");

        timeLiveData.postValue(hourMinuteTime[1]);

        // Today gets the fixed label. Any other day shows month-day, taken from the second and
        // third fields of endTime's yyyy-MM-dd.
        if (PlaybackState.getInstance().selectedDay == PlaybackState.getInstance().today) {
            dateLiveData.postValue("今日");
        } else {
            String[] dates = hourMinuteTime[0].split("-");
            dateLiveData.postValue(dates[1] + "-" + dates[2]);
        }
    }


    /**
     * Precondition: setDay must already have run, since segments are built from startTime and
     * endTime.
     */
    public void loadRecordTime(boolean needRefresh) {
        recordPlayList.clear();
        Granularity granularity = PlaybackManager.getInstance().getGranularity();
        // Hour, half hour and ten minutes give 24, 48 and 144 segments of 60, 30 and 10 minutes.
        // Any other granularity leaves the list empty.
        if (granularity == Granularity.Hour) {
            buildSegmentsList(24, 60);
        } else if (granularity == Granularity.HalfHour) {
            buildSegmentsList(48, 30);
        } else if (granularity == Granularity.TenMin) {
            buildSegmentsList(144, 10);
        }
        // The segments are rebuilt before this check, so a missing bean throws before any request
        // is made.
        if (recordTimeBean == null) {
            throw new RuntimeException("requestRecordTimeBean cant be null");
        }
        if (needRefresh) {
            // The previous fetch's clips and events are dropped before a new fetch starts.
            if (clips != null) {
                clips.clear();
            }
            if (hourEventList != null) {
                hourEventList.clear();
            }
            // The cloud path sets the window inside loadCloudRecordTime. The card path sets it
            // here and then goes through refreshRecordTime.
            if (PlaybackState.getInstance().isVisible()) {
                loadCloudRecordTime(recordTimeBean);
            } else {
                recordTimeBean.setStart_time(startTime);
                recordTimeBean.setEnd_time(endTime);
                refreshRecordTime();
            }
        } else {
            // Without a refresh, the cached clips and hour events are reapplied to the freshly
            // built segments with no network call. The cache must hold at least one clip, because
            // applyClips reads the last element.
            if (clips == null) {
                throw new RuntimeException("requestRecordTimeBean cant be null");
            }
            applyClips(clips, false);
        }
    }

    public void refreshRecordTime() {
        // The paused flag in PlaybackState is cleared before the device-card fetch restarts.
        PlaybackState.getInstance().setPaused(false);
        loadDeviceCardRecordTimeList();
    }


    //按粒度构建时间段列表，并倒序排列
    public final void buildSegmentsList(int hour, int segment) {
        // Segments cover startTime to endTime. After the reversal, the list runs opposite to the
        // order RecordPlayBuilder produced.
        RecordPlayBuilder.buildSegments(startTime, endTime, hour, segment, recordPlayList);
        Collections.reverse(recordPlayList);
    }

    /**
     * End time of the last clip in the most recent applyClips call.
     */
    public long lastClipEnd;

    /**
     * Clips from the latest record-time response, kept so loadRecordTime(false) can reapply them.
     */
    public List<ResponseRecordTimeBean.Datadata.Clipsdata> clips;


    /**
     * Event buckets for the current granularity from the latest hour-event response.
     * applyClips(..., false) reuses them.
     */
    public List<ResponseRecordEventHourBean.Datadata.HourEventListdata> hourEventList;

    /**
     * Precondition: clips is non-empty, because the last element is read at once. With needTime,
     * events are fetched for the clips' span and bound when they arrive. Without it, the cached
     * hourEventList is bound at once and must not be null.
     */
    public final void applyClips(List<ResponseRecordTimeBean.Datadata.Clipsdata> clips, boolean needTime) {

        lastClipEnd = clips.get(clips.size() - 1).getEnd_time();
        RecordPlayBuilder.assignClips(clips, this.recordPlayList);

        if (recordEventBean == null) {
            throw new RuntimeException("requestRecordEventBean cant be null");
        }
        if (needTime) {

            // The event filter is the event type of PlaybackState's first event. When there is
            // none, the fixed id "1000" is sent.
            ResponseEvent.Datadata.BaseEventsdata event = PlaybackState.getInstance().getFirstEvent();
            if (event == null) {
                recordEventBean.setEvent_id("1000");
            } else {
                recordEventBean.setEvent_id(event.getEvent_type());
            }

            // The event query runs from the first clip's start to the last clip's end.
            recordEventBean.setStart_time(clips.get(0).getStart_time());
            recordEventBean.setEnd_time(clips.get(clips.size() - 1).getEnd_time());
            loadHourEvents(recordEventBean);
        } else {
            if (hourEventList == null) {
                throw new RuntimeException("event_list cant be null");
            }
            bindHours(hourEventList);
        }
    }


    /**
     * The segments are walked from the end of the list back to the front. The first clip that
     * contains the time strictly wins, and its current time is set to that moment. Otherwise the
     * first clip found starting after the time wins, and it starts at its own start. Example:
     * clips 100–200 and 300–400 with time 250 return the second clip at 300. A time equal to a
     * clip's start or end does not match that clip. The method returns null when no clip
     * qualifies.
     */
    public ResponseRecordTimeBean.Datadata.Clipsdata findClipAt(long time) {
        for (int i = recordPlayList.size() - 1; i >= 0; i--) {

            RecordPlayBean segment = recordPlayList.get(i);
            List<ResponseRecordTimeBean.Datadata.Clipsdata> timerClips = segment.getClipsTime();

            if (timerClips != null && timerClips.size() > 0) {

                for (ResponseRecordTimeBean.Datadata.Clipsdata clip : timerClips) {

                    long end_time = clip.getEnd_time();
                    long start_time = clip.getStart_time();

                    if (end_time > time && start_time < time) {
                        clip.setCurrent_time(time);
                        return clip;
                    } else {
                        if (start_time > time) {
                            clip.setCurrent_time(clip.getStart_time());
                            return clip;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Scans from the front of the list and returns the first clip of the first segment that has
     * any. Its current time is set to its start; the method returns null when no segment has
     * clips.
     */
    public ResponseRecordTimeBean.Datadata.Clipsdata findFirstClip() {

        for (int i = 0; i <= recordPlayList.size() - 1; i++) {

            RecordPlayBean segment = recordPlayList.get(i);
            List<ResponseRecordTimeBean.Datadata.Clipsdata> timerClips = segment.getClipsTime();

            if (timerClips != null && timerClips.size() > 0) {
                timerClips.get(0).setCurrent_time(timerClips.get(0).getStart_time());
                return timerClips.get(0);
            }
        }
        return null;
    }

    /**
     * Precondition: recordEventBean is set. The bean's range is narrowed to the one segment before
     * the query.
     */
    public void loadRecordEvents(RecordPlayBean recordPlayBean) {

        recordEventBean.setStart_time(recordPlayBean.getStartTime());
        recordEventBean.setEnd_time(recordPlayBean.getEndTime());

        // Cloud storage sends type 1 with an empty source. Card storage sends type 0 with source
        // "local".
        if (PlaybackState.getInstance().isVisible()) {
            recordEventBean.setStorgeType(1);
            recordEventBean.setSource("");
        } else {
            recordEventBean.setStorgeType(0);
            recordEventBean.setSource("local");
        }

        ApiClient.get()
                .getDeviceEventRecords(recordEventBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordEventBean) -> {
                            onRecordEvents(responseRecordEventBean);
                        }
                        , (Throwable e) -> {
                            onRecordEventsError(e);

                        }
                );
    }

    private void onRecordEvents(ResponseRecordEventBean responseRecordEventBean) {
        // The response is posted as-is, so observers must handle null.
        if (responseRecordEventBean == null) {
            eventRecordLiveData.postValue(null);
        } else {
            eventRecordLiveData.postValue(responseRecordEventBean);
        }

    }

    private void onRecordEventsError(Throwable e) {
        // A failure also posts null here, so the list observer sees an empty result as well as the
        // error.
        eventRecordLiveData.postValue(null);
        errorLiveData.postValue(e);
        new StringBuilder().append("getRecordEventList ").append(e.getMessage());
    }

    public void loadDeviceCardRecordTimeList() {
        // First step of the card path. The response carries a URL, and the clip times are fetched
        // from that URL.
        ApiClient.get()
                .getDeviceRecordList(recordTimeBean, recordTimeBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordVideoBean) -> {
                            onDeviceCardRecordTime(responseRecordVideoBean);
                        }
                        , (Throwable e) -> {
                            onDeviceCardRecordTimeError(e);

                        }
                );
    }

    private void onDeviceCardRecordTime(ResponseRecordVideoBean responseRecordVideoBean) {
        new StringBuilder().append("getDeviceCardRecordTimeList ").append(responseRecordVideoBean.toString());
        fetchUrl(responseRecordVideoBean.getData().getUrl());
    }

    private void onDeviceCardRecordTimeError(Throwable e) {
        errorLiveData.postValue(e);
        new StringBuilder().append("getDeviceCardRecordTimeList ").append(e.getMessage());
    }


    /**
     * Fetches the clip times from the URL returned by the card record list. The result arrives in
     * onDeviceCardTimeList.
     */
    public final void fetchUrl(String url) {
        ApiClient.get()
                .getRecordTimesByUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordTimeBean) -> onDeviceCardTimeList(responseRecordTimeBean)
                        , (Throwable e) -> onDeviceCardTimeError(e)
                );
    }

    private void onDeviceCardTimeList(ResponseRecordTimeBean responseRecordTimeBean) {
        new StringBuilder().append("getDeviceCardRecordRealTimeList ").append(responseRecordTimeBean.toString());
        clips = responseRecordTimeBean.getData().getClips();
        // A missing or empty clip list posts null rather than the segments.
        if (clips == null || clips.size() == 0) {
            recordListLiveData.postValue(null);
        } else {

            // Only the final clip is checked. If it runs past 23:59:59, it is cut at dayEndTime so
            // the timeline stays inside the selected day.
            if (dayEndTime < clips.get(clips.size() - 1).getEnd_time()) {

                clips.get(clips.size() - 1).setEnd_time(dayEndTime);
            }
            applyClips(clips, true);
        }
    }

    private void onDeviceCardTimeError( Throwable e) {
        // A failure posts null to the list as well as the error.
        recordListLiveData.postValue(null);
        errorLiveData.postValue(e);
        new StringBuilder().append("getDeviceCardRecordRealTimeList ").append(e.getMessage());
    }

    /**
     * 获取录像时间段内的事件
     */
    public void loadHourEvents(RequestRecordEventBean recordEventBean) {

        //当你点击 跳转的时候 需要判断是哪一种 是云录 还是 sd卡  o是sd卡  1是云录  isVisible表示云存

        if (PlaybackState.getInstance().isVisible()) {
            recordEventBean.setStorgeType(1);
            recordEventBean.setSource("");
        } else {
            recordEventBean.setStorgeType(0);
            recordEventBean.setSource("local");
        }

        // Queries events grouped into hour, half-hour and ten-minute buckets for the bean's range.
        // onEventHour picks the list that matches the current granularity.
        ApiClient.get()
                .getGroupDeviceEvents(recordEventBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((recordEventHourBean) -> onEventHour(recordEventHourBean), (Throwable e) -> onEventHourError(e));
    }

    private void onEventHourError(Throwable e) {
        // When the event query fails, the segments are still posted, with their clips but no
        // events.
        recordListLiveData.postValue(recordPlayList);
        errorLiveData.postValue(e);
        new StringBuilder().append("getRecordEventList ").append(e.getMessage());
    }

    private void onEventHour(ResponseRecordEventHourBean recordEventHourBean) {

        int total = recordEventHourBean.getData().getTotal();

        // A total of zero posts the segments without binding and leaves hourEventList as it was.
        if (total == 0) {
            recordListLiveData.postValue(recordPlayList);
        } else {
            totalLiveData.postValue(total);
            //绑定事件到小时数据里
            Granularity granularity = PlaybackManager.getInstance().getGranularity();
            // The chosen bucket list is cached in hourEventList so that a later non-refresh load
            // can bind it again.
            if (granularity == Granularity.Hour) {
                hourEventList = recordEventHourBean.getData().getHour_event_list();
            } else if (granularity == Granularity.HalfHour) { //半小时
                hourEventList = recordEventHourBean.getData().getHalf_hour_event_list();
            } else if (granularity == Granularity.TenMin) { //10分钟
                hourEventList = recordEventHourBean.getData().getTen_min_event_list();
            }
            bindHours(hourEventList);
        }
    }


    /**
     * This method, getCardVideoUrl and getRecordPlayUrl all post into videoUrlLiveData, so the
     * observer cannot tell which source answered. Their failures reach only the static logging
     * helpers.
     */
    public void getRecordVideoUrl(RequestRecordVideoBean requestRecordVideoBean) {

        RecordApi.getRecordVideoUrl(requestRecordVideoBean, requestRecordVideoBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordVideoBean) -> {
                            onRecordVideoUrl(responseRecordVideoBean);
                        }
                        , (Throwable e) -> {
                            logRecordVideoError(e);

                        }
                );
    }

    private void onRecordVideoUrl(ResponseRecordVideoBean responseRecordVideoBean) {
        new StringBuilder().append("getRecordVideoUrl ").append(responseRecordVideoBean);
        videoUrlLiveData.postValue(responseRecordVideoBean.getData().getUrl());
    }

    public static void logRecordVideoError(Throwable e) {
        new StringBuilder().append("getRecordVideoUrl ").append(e.getMessage());
    }


    /**
     * 获取设备的url
     */
    public void getCardVideoUrl(RequestRecordVideoBean requestRecordVideoBean) {
        // Looks up the play URL for card recordings through RecordApi.
        RecordApi.getCardVideoUrl(requestRecordVideoBean, requestRecordVideoBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordVideoBean) -> {
                            onCardVideoUrl(responseRecordVideoBean);
                        }
                        , (Throwable e) -> {
                            logCardVideoError(e);

                        }
                );
    }

    private void onCardVideoUrl(ResponseRecordVideoBean responseRecordVideoBean) {
        new StringBuilder().append("getCardVideoUrl ").append(responseRecordVideoBean.toString());
        videoUrlLiveData.postValue(responseRecordVideoBean.getData().getUrl());

    }

    public static void logCardVideoError(Throwable e) {
        new StringBuilder().append("getCardVideoUrl ").append(e.getMessage());
    }

    public void loadCloudRecordTime(RequestRecordTimeBean requestDeviceCloudRecordTimeBean) {
        // The window from setDay is written into the caller's bean before the cloud query.
        requestDeviceCloudRecordTimeBean.setStart_time(startTime);
        requestDeviceCloudRecordTimeBean.setEnd_time(endTime);

        ApiClient.get()
                .getCloudRecordTimes(requestDeviceCloudRecordTimeBean, requestDeviceCloudRecordTimeBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordTimeBean) -> onRecordTimeList(responseRecordTimeBean), (Throwable e) -> onRecordTimeListError(e));
    }

    private void onRecordTimeList(ResponseRecordTimeBean responseRecordTimeBean) {
        // A null response, null data or an empty clip list all post null. Only a non-empty list
        // goes on to applyClips.
        if (responseRecordTimeBean == null) {
            recordListLiveData.postValue(null);
        } else {
            if (responseRecordTimeBean.getData() == null) {
                recordListLiveData.postValue(null);
            } else {
                clips = responseRecordTimeBean.getData().getClips();
                if (clips == null || clips.size() == 0) {

                    recordListLiveData.postValue(null);
                } else {
                    applyClips(clips, true);
                }
            }
        }
    }

    private void onRecordTimeListError(Throwable e) {
        recordListLiveData.postValue(null);
        errorLiveData.postValue(e);
        new StringBuilder().append("getRecordTimeList= ").append(e.getMessage());
    }

    public final void bindHours(List<ResponseRecordEventHourBean.Datadata.HourEventListdata> hours) {
        // RecordPlayBuilder attaches the buckets to recordPlayList, and the same list instance is
        // then posted.
        RecordPlayBuilder.bindHourEvents(hours, recordPlayList);
        recordListLiveData.postValue(recordPlayList);
    }

    public void setTimeByIndex(int index) {
        // Turns a timeline index into a clock string. TimeUtils maps it against the window from
        // setDay, so that window must be set first.
        String time = TimeUtils.formatTime(index, endTime, startTime);
        timeLiveData.postValue(time);
    }

    public long getOffset(int index) {
        // Turns an index into a start time kept within the startTime to endTime window, as
        // computed by TimeUtils.
        return TimeUtils.clampStartTime(index, endTime, startTime);
    }

    public void setIndex(int index, long currentTimeSec) {
        // Converts a playback time into a timeline index measured against endTime and posts it.
        int latestIndex = TimeUtils.toIndex(index, currentTimeSec, endTime);
        indexLiveData.postValue(latestIndex);
    }

    public void setIndexFromTime(int timeOffset, long recordTimeSec) {
        // Same conversion as setIndex, for a recording time given with an offset.
        int latestIndex = TimeUtils.toIndex(timeOffset, recordTimeSec, endTime);
        indexLiveData.postValue(latestIndex);
    }

    public void getRecordPlayUrl(RequestRecordVideoBean requestRecordVideoBean) {
        // Requests a cloud playback URL through playCloudRecord.
        ApiClient.get()
                .playCloudRecord(requestRecordVideoBean, requestRecordVideoBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordVideoBean) -> {
                            onRecordVideoUrlLoaded(responseRecordVideoBean);
                        }
                        , (Throwable e) -> {
                            logRecordVideoError2(e);

                        }
                );
    }

    private void onRecordVideoUrlLoaded(ResponseRecordVideoBean responseRecordVideoBean) {
        new StringBuilder().append("getRecordVideoUrl ").append(responseRecordVideoBean);
        videoUrlLiveData.postValue(responseRecordVideoBean.getData().getUrl());
    }

    public static void logRecordVideoError2(Throwable e) {
        new StringBuilder().append("getRecordVideoUrl ").append(e.getMessage());

    }

    /**
     * 删除 事件视频
     */
    public void deleteEventVideo(RequestDeleteEventVideoBean deleteEventVideoBean) {
        // The server's response goes to deleteLiveData and a failure goes to errorLiveData.
        // Nothing here removes the video from the local lists.
        ApiClient.get()
                .deleteEventRecord(deleteEventVideoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseRecordVideoBean) -> {
                            onDelete(responseRecordVideoBean);
                        }
                        , (Throwable e) -> {
                            onDeleteError(e);
                        }
                );
    }

    private void onDelete(BaseResponse responseRecordVideoBean) {
        deleteLiveData.postValue(responseRecordVideoBean);
    }

    private void onDeleteError(Throwable e) {
        errorLiveData.postValue(e);
    }


    /**
     * 获取事件类型
     */
    public void loadEventTypes() {


        // Fetches the available event types. The response goes to eventLiveData, null included.
        ApiClient.get()
                .getRecordEventTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((eventBean) -> {
                            onEvent(eventBean);
                        }
                        , (Throwable e) -> {
                            onEventError(e);
                        }
                );

    }

    private void onEvent(ResponseEvent eventBean) {
        if (eventBean != null) {
            eventLiveData.postValue(eventBean);
        } else {
            eventLiveData.postValue(null);
        }
    }

    private void onEventError(Throwable e) {
        errorLiveData.postValue(e);
    }


    /**
     * 按设备id查询用户有效信息
     */
    public void loadUserEffective(String sn) {

        // The request body is the JSON object holding only device_id.
        Map<String, Object> map = new HashMap<>(2);
        map.put("device_id", sn);

        // With a null media type, okhttp creates the body without a Content-Type.
        RequestBody requestBody =
                RequestBody.create(
                        null,
                        GsonHolder.gson.toJson(map)
                );

        ApiClient.get()
                .getUserEffectivePackage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((effectiveBean) -> {
                            onUserEffective(effectiveBean);
                        }
                        , (Throwable e) -> {
                            onEffectiveError(e);
                        }
                );
    }

    private void onUserEffective(ResponseUserEffective effectiveBean) {
        new StringBuilder().append(effectiveBean).append("");
        effectiveLiveData.postValue(effectiveBean);
    }

    private void onEffectiveError(Throwable e) {
        // A failure posts null and leaves errorLiveData untouched.
        effectiveLiveData.postValue(null);
    }


    public void setRecordEventBean(RequestRecordEventBean requestRecordEventBean) {
        // Must be called before loadRecordTime, applyClips or loadRecordEvents, which throw when
        // the bean is null.
        this.recordEventBean = requestRecordEventBean;
    }

    public void setRecordTimeBean(RequestRecordTimeBean requestRecordTimeBean) {
        // Must be called before loadRecordTime, which throws a RuntimeException when this is null.
        this.recordTimeBean = requestRecordTimeBean;
    }

    //获取设备sd卡信息
    public void loadSdCard(StreamBean streamBean) {

        // No schedulers are applied here, so the callbacks run on whatever thread UpdateApi's
        // observable emits on. postValue handles the hand-off.
        UpdateApi.getSdCardInfo(streamBean).subscribe(response -> {
            onSdCard(response);
        }, throwable ->
                onSdCardError(throwable));

    }

    private void onSdCard(Response response) {
        // The raw Response body is cast to ResponseSdCardBean. A null body posts null.
        if (response.body() != null) {
            sdCardLiveData.postValue((ResponseSdCardBean) response.body());
        } else {
            sdCardLiveData.postValue(null);
        }
    }

    private void onSdCardError(Throwable e) {
        // A failure posts null, and the error goes no further.
        sdCardLiveData.postValue(null);
        e.getMessage();

    }

}
