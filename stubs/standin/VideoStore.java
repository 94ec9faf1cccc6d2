// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the video area. The signalling is plain HTTP: the app posts its WebRTC offer for live video
// (/v1/smc/app/play/{device_id}) or talk (/v1/smc/app/call/publish/{device_id}), the server hands it
// to the camera (CameraStandIn) and answers with the camera's SDP; call/wait starts the talk and
// stop/call ends it. Pan-tilt steps and calibration over HTTP (cameras before IoT 2.0) are handed to
// the camera too, and so is a bought smart service's alarm sound (iapp_voice_play); deviceCallPush
// gives the push a camera's call button makes the server send. Recordings are kept per device, in the cloud and on the SD card, as time spans
// (tests add them: addRecording); the timeline calls answer from them and from the camera events
// EventStore keeps, and the video of a recording or event clip it holds is served as a small file
// naming it. The cloud storage in effect comes from the paid packages PayStandIn keeps.
package standin;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class VideoStore {

    public final CameraStandIn camera = new CameraStandIn();
    private final UserStore users;
    private final OrgStore orgs;
    private final EventStore events;
    /** device_id + "#cloud" or "#card" → recorded spans {start, end} in seconds, in order. */
    private final Map<String, List<long[]>> recordings = new HashMap<>();
    /** device_id → from_id of the talk the camera is in. */
    private final Map<String, String> calls = new HashMap<>();

    public VideoStore(UserStore users, OrgStore orgs, EventStore events) {
        this.users = users;
        this.orgs = orgs;
        this.events = events;
    }

    public void register(CloudServer server) {
        server.post("/v1/smc/app/play/{device_id}", this::play);
        server.post("/v1/smc/app/call/publish/{device_id}", this::publish);
        server.post("/v1/smc/app/call/wait/{device_id}", this::callWait);
        server.post("/v1/smc/app/stop/call/{device_id}", this::stopCall);
        server.post("/v1/iot/device/pan_calibration", this::pan);
        server.post("/v1/iot/device/pan_check", this::panCheck);
        server.post("/v1/iot/device/set_pan_action", this::pan);
        server.post("/v1/cmind/app/service/iapp_voice_play", this::voicePlay);
        server.post("/v1/smc/app/vod/cloud/list/{device_id}", call -> CloudServer.json("clips", clips(call, "cloud"), "events", cloudEvents(call)));
        server.post("/v1/smc/app/vod/device/list/{device_id}", this::cardList);
        server.get("/v1/smc/app/vod/device/clips/{device_id}", call -> CloudServer.json("clips", clips(call, "card")));
        server.post("/v1/smc/app/vod/cloud/play/{device_id}", call -> playUrl(call, "cloud"));
        server.post("/v1/smc/app/vod/device/play/{device_id}", call -> playUrl(call, "card"));
        server.get("/standin/video/{device_id}/{name}", this::video);
        server.post("/v1/iot/app/group_device_event_list", this::groupEvents);
        server.post("/v1/iot/app/device_event_record", this::eventRecords);
        server.post("/v1/iot/app/device_video_record_del", this::deleteDay);
        server.post("/v1/iot/app/device_event_record_download", this::eventDownload);
        server.post("/v1/payment/app/user/package/effective", this::effective);
    }

    public synchronized void clear() {
        camera.clear();
        calls.clear();
        recordings.clear();
    }

    /** The camera recorded from start to end (seconds) into the cloud or onto its SD card. */
    public synchronized void addRecording(String deviceId, boolean cloud, long start, long end) {
        List<long[]> spans = recordings.computeIfAbsent(deviceId + (cloud ? "#cloud" : "#card"), key -> new ArrayList<>());
        spans.add(new long[]{start, end});
        spans.sort((a, b) -> Long.compare(a[0], b[0]));
    }

    /** The recorded spans of the device there, as {start, end} in seconds. */
    public synchronized List<long[]> recordings(String deviceId, boolean cloud) {
        return new ArrayList<>(recordings.getOrDefault(deviceId + (cloud ? "#cloud" : "#card"), List.of()));
    }

    /** A video file: a few bytes naming what it is (device, kind and times), standing for a short clip. */
    private static byte[] videoFile(String deviceId, String what) {
        return ("video " + deviceId + " " + what).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** An event's clip, from 5 s before it to 15 s after (seconds). */
    private static byte[] eventFile(EventStore.Event event) {
        long at = event.eventTime / 1000;
        return videoFile(event.deviceId, "event " + event.pubId + " " + (at - 5) + "-" + (at + 15));
    }

    /**
     * The video the store holds for the device under that name (playUrl: the cloud or card recording
     * from a second; eventDownload: an event's clip), else 404.
     */
    private synchronized Object video(Call call) {
        String deviceId = call.query.get("device_id");
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("(cloud|card)_(\\d+)\\.mp4|event_(.+)\\.mp4").matcher(call.query.get("name"));
        if (name.matches() && name.group(1) != null) {
            long at = Long.parseLong(name.group(2));
            for (long[] span : recordings.getOrDefault(deviceId + "#" + name.group(1), List.of())) {
                if (span[0] <= at && at < span[1]) {
                    return new CloudServer.Bytes("video/mp4", videoFile(deviceId, name.group(1) + " " + at + "-" + span[1]));
                }
            }
        } else if (name.matches()) {
            for (EventStore.Event event : events.events(deviceId)) {
                if (event.pubId.equals(name.group(3))) {
                    return new CloudServer.Bytes("video/mp4", eventFile(event));
                }
            }
        }
        throw new Failure(404, 404, "录像不存在");
    }

    /** The spans that meet the window of the call (start_time to end_time), cut to it. */
    private synchronized JSONArray clips(Call call, String where) {
        String deviceId = device(call);
        long from = call.query.containsKey("start_time") ? Long.parseLong(call.query.get("start_time")) : call.body.getLongValue("start_time");
        long to = call.query.containsKey("end_time") ? Long.parseLong(call.query.get("end_time")) : call.body.getLongValue("end_time");
        JSONArray clips = new JSONArray();
        for (long[] span : recordings.getOrDefault(deviceId + "#" + where, List.of())) {
            if (span[1] > from && span[0] < to) {
                long start = Math.max(span[0], from);
                long end = Math.min(span[1], to);
                clips.add(CloudServer.json("start_time", start, "end_time", end, "max_second", end - start, "current_time", start));
            }
        }
        return clips;
    }

    /** The SD card's list is fetched from the camera by a second request, at the URL this answers. */
    private Object cardList(Call call) {
        String deviceId = reachable(call);
        return CloudServer.json("url", "http://" + call.host + "/v1/smc/app/vod/device/clips/" + deviceId
                + "?start_time=" + call.body.getLongValue("start_time") + "&end_time=" + call.body.getLongValue("end_time"));
    }

    /** The URL of the recording's video from start_time, when a span holds that time. */
    private synchronized Object playUrl(Call call, String where) {
        String deviceId = "card".equals(where) ? reachable(call) : device(call);
        long at = call.body.getLongValue("start_time");
        for (long[] span : recordings.getOrDefault(deviceId + "#" + where, List.of())) {
            if (span[0] <= at && at < span[1]) {
                return CloudServer.json("url", "http://" + call.host + "/standin/video/" + deviceId + "/" + where + "_" + at + ".mp4");
            }
        }
        throw new Failure(5401, "该时间段没有录像");
    }

    /** Whether the event's video is kept there (EventStore's storage types). */
    private static boolean storedIn(EventStore.Event event, boolean cloud) {
        return cloud ? event.storageType == EventStore.CLOUD_AND_SDCARD || event.storageType == EventStore.CLOUD_NO_SDCARD
                : event.storageType == EventStore.CLOUD_AND_SDCARD || event.storageType == EventStore.NO_CLOUD_BUT_SDCARD;
    }

    /** The device's events in the window of the call, of its event_id (1000: all) and storage (storgeType 1: cloud). */
    private List<EventStore.Event> eventsOf(Call call, String deviceId) {
        long from = call.body.getLongValue("start_time");
        long to = call.body.getLongValue("end_time");
        String type = call.str("event_id");
        boolean cloud = call.integer("storgeType", 1) == 1;
        List<EventStore.Event> list = new ArrayList<>();
        for (EventStore.Event event : events.events(deviceId)) {
            long at = event.eventTime / 1000;
            if (at >= from && at < to && storedIn(event, cloud)
                    && (type == null || EventStore.ALL_TYPES.equals(type) || type.equals(String.valueOf(event.eventType)))) {
                list.add(event);
            }
        }
        return list;
    }

    /** The device's cloud events in the window, marked on the timeline. */
    private JSONArray cloudEvents(Call call) {
        JSONArray marks = new JSONArray();
        for (EventStore.Event event : eventsOf(call, device(call))) {
            long at = event.eventTime / 1000;
            marks.add(CloudServer.json("start_time", at, "end_time", at + 15, "event_id", String.valueOf(event.eventType),
                    "event_name", EventStore.typeName(event.eventType), "event_icon_url", event.smallImageUrl));
        }
        return marks;
    }

    /** Event counts per hour, half hour and ten minutes (hour_min_time: hour * 100 + minute). */
    private Object groupEvents(Call call) {
        String deviceId = device(call, call.str("device_id"));
        List<EventStore.Event> list = eventsOf(call, deviceId);
        return CloudServer.json("total", list.size(), "hour_event_list", groups(list, 60),
                "half_hour_event_list", groups(list, 30), "ten_min_event_list", groups(list, 10));
    }

    private static JSONArray groups(List<EventStore.Event> list, int minutes) {
        Map<Integer, JSONObject> groups = new java.util.TreeMap<>();
        for (EventStore.Event event : list) {
            java.time.LocalTime time = java.time.Instant.ofEpochMilli(event.eventTime).atZone(java.time.ZoneId.systemDefault()).toLocalTime();
            int key = time.getHour() * 100 + time.getMinute() / minutes * minutes;
            JSONObject group = groups.computeIfAbsent(key, k -> CloudServer.json("hour_min_time", k, "icon_url", event.smallImageUrl, "total", 0));
            group.put("total", group.getIntValue("total") + 1);
        }
        JSONArray array = new JSONArray();
        array.addAll(groups.values());
        return array;
    }

    /** A page (index: 1 and up, -1 for the first) of the device's events in the window, newest first. */
    private Object eventRecords(Call call) {
        String deviceId = device(call, call.str("device_id"));
        JSONObject record = orgs.device(deviceId);
        List<EventStore.Event> list = eventsOf(call, deviceId);
        int pageIndex = Math.max(call.integer("index", -1), 1);
        int size = call.integer("page_size", 20);
        int index = (pageIndex - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = index; i < list.size() && i < index + size; i++) {
            EventStore.Event event = list.get(i);
            long at = event.eventTime / 1000;
            page.add(CloudServer.json("org_id", record.getString("org_id"), "device_id", deviceId, "start_time", at, "end_time", at + 15,
                    "event_id", String.valueOf(event.eventType), "event_name", EventStore.typeName(event.eventType),
                    "record_start_time", at - 5, "record_end_time", at + 15, "event_icon_url", event.smallImageUrl,
                    "event_gif_url", event.gifUrl, "pub_id", event.pubId, "storage_type", event.storageType, "create_time", at));
        }
        return CloudServer.json("event_list", page, "index", pageIndex, "page_size", size);
    }

    /**
     * The file of an event's video (event_id: its pub_id) with its size, from the cloud; the URL is
     * empty when no cloud recording holds the event's time (an event kept only on the SD card).
     */
    private synchronized Object eventDownload(Call call) {
        String deviceId = device(call, call.str("device_id"));
        for (EventStore.Event event : events.events(deviceId)) {
            if (event.pubId.equals(call.str("event_id"))) {
                long at = event.eventTime / 1000;
                for (long[] span : storedIn(event, true) ? recordings.getOrDefault(deviceId + "#cloud", List.of()) : List.<long[]>of()) {
                    if (span[0] <= at && at < span[1]) {
                        return CloudServer.json("url", "http://" + call.host + "/standin/video/" + deviceId + "/event_" + event.pubId + ".mp4",
                                "file_size", eventFile(event).length);
                    }
                }
                return CloudServer.json("url", "", "file_size", 0);
            }
        }
        throw new Failure(5404, "事件不存在");
    }

    /** Deletes the cloud recordings of the window (a whole day) with its events. */
    private synchronized Object deleteDay(Call call) {
        String deviceId = device(call, call.str("device_id"));
        long from = call.body.getLongValue("start_time");
        long to = call.body.getLongValue("end_time");
        List<long[]> spans = recordings.getOrDefault(deviceId + "#cloud", new ArrayList<>());
        List<long[]> kept = new ArrayList<>();
        for (long[] span : spans) {
            if (span[0] < from) {
                kept.add(new long[]{span[0], Math.min(span[1], from)});
            }
            if (span[1] > to) {
                kept.add(new long[]{Math.max(span[0], to), span[1]});
            }
        }
        recordings.put(deviceId + "#cloud", kept);
        events.removeEvents(deviceId, from * 1000, (to + 1) * 1000);
        return null;
    }

    /** The account's cloud storage and AI services for the device: the paid ones PayStandIn keeps. */
    private Object effective(Call call) {
        return StandIns.PAY.effective(device(call, call.str("device_id")));
    }

    /** The from_id of the talk the camera is in, or null. */
    public synchronized String call(String deviceId) {
        return calls.get(deviceId);
    }

    private Object play(Call call) {
        String deviceId = reachable(call);
        String offer = call.str("sdp");
        if (offer == null || offer.isEmpty()) {
            throw new Failure(4001, "缺少参数sdp");
        }
        return CloudServer.json("sdp", camera.answer(deviceId, "play", offer), "play_id", call.str("play_id"));
    }

    private Object publish(Call call) {
        String deviceId = reachable(call);
        String offer = call.str("sdp");
        if (offer == null || offer.isEmpty()) {
            throw new Failure(4001, "缺少参数sdp");
        }
        String answer = camera.answer(deviceId, "call", offer);
        return CloudServer.json("sdp", answer, "from_id", call.str("from_id"));
    }

    private synchronized Object callWait(Call call) {
        String deviceId = reachable(call);
        if (camera.session(deviceId, "call") == null) {
            throw new Failure(5020, "对讲未建立");
        }
        calls.put(deviceId, String.valueOf(call.str("from_id")));
        return null;
    }

    private synchronized Object stopCall(Call call) {
        String deviceId = device(call);
        calls.remove(deviceId);
        camera.hangUp(deviceId, "call");
        return null;
    }

    /** A pan-tilt step in a direction, handed to the camera. */
    private Object pan(Call call) {
        String deviceId = reachable(call, call.str("device_id"));
        String direction = call.str("direction");
        if (direction == null || !direction.matches("top|bottom|left|right")) {
            throw new Failure(4001, "云台方向错误");
        }
        camera.command(deviceId, CloudServer.json("cmd", "pan", "direction", direction));
        return null;
    }

    /** A bought service's alarm sound, handed to a camera of the account's organisation to play. */
    private Object voicePlay(Call call) {
        String deviceId = reachable(call, call.str("device_id"));
        int serviceType = call.integer("service_type", 0);
        if (StandIns.SERVICES.expiry(SmartServices.scope(orgs, users.user(call)), serviceType) <= SmartServices.now()) {
            throw new Failure(5301, "请先开通服务");
        }
        camera.command(deviceId, CloudServer.json("cmd", "voice_play", "service_type", serviceType));
        return null;
    }

    /** The push the server sends when someone presses the camera's call button: its custom content, with the device's record. */
    public String deviceCallPush(String deviceId) {
        return CloudServer.json("device_call", CloudServer.json("device", orgs.device(deviceId).toJSONString()).toJSONString()).toJSONString();
    }

    /** The camera starts its pan-tilt calibration. */
    private Object panCheck(Call call) {
        camera.command(reachable(call, call.str("device_id")), CloudServer.json("cmd", "pan_check"));
        return null;
    }

    /** The device of the path, which the account sees, online and not asleep. */
    private String reachable(Call call) {
        return reachable(call, call.query.get("device_id"));
    }

    private String reachable(Call call, String id) {
        String deviceId = device(call, id);
        JSONObject record = orgs.device(deviceId);
        if (record.getIntValue("online_status") != 1) {
            throw new Failure(5011, "设备已离线");
        }
        if (record.getIntValue("sleep_status") == 1) {
            throw new Failure(5014, "设备休眠中");
        }
        return deviceId;
    }

    private String device(Call call) {
        return device(call, call.query.get("device_id"));
    }

    private String device(Call call, String deviceId) {
        Account account = users.user(call);
        for (Object org : orgs.organizeList(account)) {
            for (Object space : ((JSONObject) org).getJSONArray("space_list")) {
                for (Object device : ((JSONObject) space).getJSONArray("device_list")) {
                    if (((JSONObject) device).getString("device_id").equals(deviceId)) {
                        return deviceId;
                    }
                }
            }
        }
        throw new Failure(5009, "设备不存在");
    }
}
