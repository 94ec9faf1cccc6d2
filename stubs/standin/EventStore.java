// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the alarm events area. Events come from the cameras, which are not here either, so tests
// add them (addEvent) to a device that OrgStore holds in a space; each keeps its type, time,
// snapshot, capture box and storage type. The /v1/iot/app/... event calls and the event types
// answer from them, showing an account only the events of devices in the spaces it may see. It keeps
// the problem reports (algorithm feedback) sent on them, and gives the intent URL the cloud's push of
// an event carries (pushUrl), which the push stand-in opens on a click.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.OrgStore.Space;
import standin.UserStore.Account;

public final class EventStore {

    /** The event_id the alarm list sends for all types. */
    public static final String ALL_TYPES = "1000";
    /** Storage of an event's video (MsgVideoStorageType). */
    public static final int CLOUD_AND_SDCARD = 1;
    public static final int NO_CLOUD_BUT_SDCARD = 2;
    public static final int NO_CLOUD_NO_SDCARD = 3;
    public static final int CLOUD_NO_SDCARD = 4;

    /** The video of an event: from this long before it to this long after it, in seconds. */
    private static final long BEFORE = 5;
    private static final long AFTER = 15;

    private static final Comparator<Event> NEWEST_FIRST = Comparator.comparingLong((Event event) -> event.eventTime)
            .thenComparing(event -> event.pubId).reversed();
    private static final Map<Integer, String> BASE_EVENTS = new LinkedHashMap<>();
    private static final Map<Integer, String> ADVANCED_EVENTS = new LinkedHashMap<>();

    static {
        BASE_EVENTS.put(1, "画面变化");
        BASE_EVENTS.put(2, "有人移动");
        BASE_EVENTS.put(3, "声音异常");
        ADVANCED_EVENTS.put(101, "陌生人出现");
        ADVANCED_EVENTS.put(102, "区域入侵");
        ADVANCED_EVENTS.put(103, "老人跌倒");
    }

    /** One event a camera reported; tests may change the fields that are not final. */
    public static final class Event {
        public final String pubId;
        public final String deviceId;
        public final int eventType;
        /** Milliseconds. */
        public final long eventTime;
        public int storageType;
        public String imageUrl = "";
        public String smallImageUrl = "";
        public String gifUrl = "";
        public String remark = "";
        /** The capture box: left, top, right, bottom, as fractions of the picture. */
        public float[] box = {0.3f, 0.2f, 0.7f, 0.8f};

        Event(String pubId, String deviceId, int eventType, long eventTime, int storageType) {
            this.pubId = pubId;
            this.deviceId = deviceId;
            this.eventType = eventType;
            this.eventTime = eventTime;
            this.storageType = storageType;
        }
    }

    private final UserStore users;
    private final OrgStore orgs;
    private final List<Event> events = new ArrayList<>();
    /** Problem reports as sent (space_id, device_id, start_time, end_time, desc, problem_son_id). */
    private final List<JSONObject> feedbacks = new ArrayList<>();
    private int nextPubId = 40001;

    public EventStore(UserStore users, OrgStore orgs) {
        this.users = users;
        this.orgs = orgs;
    }

    public void register(CloudServer server) {
        server.get("/v1/cmind/app/iot/event_types", this::eventTypes);
        server.post("/v1/iot/app/organize_event_record", this::organizeEventRecord);
        server.post("/v1/iot/app/device_event_info", this::deviceEventInfo);
        server.post("/v1/iot/app/device_event_record_del", this::deviceEventRecordDel);
        server.post("/v1/udo/app/sku/algorithm/problem/feedback/commit", this::feedback);
    }

    public synchronized void clear() {
        events.clear();
        feedbacks.clear();
        nextPubId = 40001;
    }

    /**
     * An event of this type (a base or advanced event type code) at this time (milliseconds) from a
     * device that OrgStore holds in a space, with its video kept as storageType says.
     */
    public synchronized Event addEvent(String deviceId, int eventType, long eventTimeMillis, int storageType) {
        if (orgs.spaceOf(deviceId) == null) {
            throw new IllegalArgumentException("device " + deviceId + " is in no space");
        }
        if (typeName(eventType) == null) {
            throw new IllegalArgumentException("no event type " + eventType);
        }
        Event event = new Event(String.valueOf(nextPubId++), deviceId, eventType, eventTimeMillis, storageType);
        events.add(event);
        return event;
    }

    /** Deletes the device's events from fromMillis (inclusive) to toMillis (exclusive). */
    public synchronized void removeEvents(String deviceId, long fromMillis, long toMillis) {
        events.removeIf(event -> event.deviceId.equals(deviceId) && event.eventTime >= fromMillis && event.eventTime < toMillis);
    }

    /** The events of a device, newest first. */
    public synchronized List<Event> events(String deviceId) {
        List<Event> list = new ArrayList<>();
        for (Event event : events) {
            if (event.deviceId.equals(deviceId)) {
                list.add(event);
            }
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    /**
     * The intent URL of the push the cloud sends for this event: the alarm event detail's deep link,
     * with the event's record (as the alarm list gives it) under "event" in param1.
     */
    public synchronized String pushUrl(Event event) {
        String param1 = CloudServer.json("event", recordJson(event, orgs.spaceOf(event.deviceId)).toJSONString()).toJSONString();
        return "xgscheme://com.sensetime.aid/message/alarm_event_detail?param1="
                + URLEncoder.encode(param1, StandardCharsets.UTF_8);
    }

    /** The problem reports sent on this device's recordings, oldest first. */
    public synchronized List<JSONObject> feedbacks(String deviceId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject feedback : feedbacks) {
            if (deviceId.equals(feedback.getString("device_id"))) {
                list.add(feedback);
            }
        }
        return list;
    }

    private Object eventTypes(Call call) {
        users.user(call);
        return CloudServer.json("base_events", types(BASE_EVENTS), "advanced_events", types(ADVANCED_EVENTS));
    }

    /** The events of the organisation's devices the account may see, in [start_time, end_time], of one type or all, paged from 1. */
    private synchronized Object organizeEventRecord(Call call) {
        Account account = users.user(call);
        String orgId = call.str("org_id");
        orgs.checkIn(orgId, account);
        long start = call.body.getLongValue("start_time");
        long end = call.body.getLongValue("end_time") <= 0 ? Long.MAX_VALUE : call.body.getLongValue("end_time");
        String type = call.str("event_id");
        boolean allTypes = type == null || type.isEmpty() || ALL_TYPES.equals(type);
        int index = Math.max(1, call.integer("index", 1));
        int pageSize = call.integer("page_size", 20);
        if (pageSize <= 0) {
            throw new Failure(4001, "分页参数错误");
        }
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            Space space = orgs.spaceOf(event.deviceId);
            if (space != null && space.org.orgId.equals(orgId) && orgs.sees(account, space)
                    && event.eventTime >= start && event.eventTime <= end
                    && (allTypes || type.equals(String.valueOf(event.eventType)))) {
                found.add(event);
            }
        }
        found.sort(NEWEST_FIRST);
        JSONArray list = new JSONArray();
        for (int i = (index - 1) * pageSize; i < found.size() && list.size() < pageSize; i++) {
            list.add(recordJson(found.get(i), orgs.spaceOf(found.get(i).deviceId)));
        }
        return CloudServer.json("index", index, "page_size", pageSize, "event_list", list);
    }

    private synchronized Object deviceEventInfo(Call call) {
        Account account = users.user(call);
        Space space = visibleSpace(account, call.str("device_id"));
        Event event = null;
        for (Event each : events) {
            if (each.deviceId.equals(call.str("device_id")) && each.pubId.equals(call.str("pub_id"))) {
                event = each;
            }
        }
        if (event == null) {
            throw new Failure(5301, "告警消息不存在或已删除");
        }
        JSONObject device = OrgStore.deviceIn(space, event.deviceId);
        JSONArray region = new JSONArray();
        float[] box = event.box;
        float[][] corners = {{box[0], box[1]}, {box[2], box[1]}, {box[2], box[3]}, {box[0], box[3]}};
        for (float[] corner : corners) {
            region.add(CloudServer.json("x", corner[0], "y", corner[1]));
        }
        JSONArray capture = new JSONArray();
        capture.add(CloudServer.json("region", region));
        return CloudServer.json("create_time", event.eventTime / 1000, "device_id", event.deviceId,
                "device_name", deviceName(device), "device_space_name", space.name,
                "event_id", String.valueOf(event.eventType), "event_name", typeName(event.eventType),
                "event_type", event.eventType, "relate_person_white_attr", 0, "relate_person_id", "",
                "symphony_id", device.getString("symphony_id"), "image_url", event.imageUrl,
                "small_image_url", event.smallImageUrl, "storage_type", event.storageType, "remark", event.remark,
                "status", 0, "capture_pos", capture, "dynamic_image_url", event.gifUrl);
    }

    private synchronized Object deviceEventRecordDel(Call call) {
        Account account = users.user(call);
        String deviceId = call.str("device_id");
        JSONArray pubIds = call.body.getJSONArray("pub_ids");
        if (pubIds == null || pubIds.isEmpty()) {
            throw new Failure(4001, "请选择要删除的记录");
        }
        visibleSpace(account, deviceId);
        if (!events.removeIf(event -> event.deviceId.equals(deviceId) && pubIds.contains(event.pubId))) {
            throw new Failure(5301, "告警消息不存在或已删除");
        }
        return null;
    }

    /** A problem report on a device's recording: one of the three problem types, a time span, a description. */
    private synchronized Object feedback(Call call) {
        Account account = users.user(call);
        visibleSpace(account, call.str("device_id"));
        int problem = call.integer("problem_son_id", 0);
        if (problem < 1 || problem > 3) {
            throw new Failure(4001, "请选择您要反馈的问题类型");
        }
        if (call.body.getLongValue("end_time") <= call.body.getLongValue("start_time")) {
            throw new Failure(4001, "时间参数错误");
        }
        feedbacks.add(CloudServer.json("space_id", call.str("space_id"), "device_id", call.str("device_id"),
                "start_time", call.body.getLongValue("start_time"), "end_time", call.body.getLongValue("end_time"),
                "desc", call.str("desc") == null ? "" : call.str("desc"), "problem_son_id", problem));
        return null;
    }

    private Space visibleSpace(Account account, String deviceId) {
        Space space = deviceId == null ? null : orgs.spaceOf(deviceId);
        if (space == null || !orgs.sees(account, space)) {
            throw new Failure(5302, "设备不存在或已删除");
        }
        return space;
    }

    private static JSONObject recordJson(Event event, Space space) {
        boolean video = event.storageType != NO_CLOUD_NO_SDCARD;
        long at = event.eventTime / 1000; // the records' times are in seconds
        return CloudServer.json("create_time", at, "event_time", at,
                "event_id", String.valueOf(event.eventType), "event_name", typeName(event.eventType),
                "event_icon_url", event.smallImageUrl.isEmpty() ? event.imageUrl : event.smallImageUrl,
                "event_gif_url", event.gifUrl, "start_time", at, "end_time", at + AFTER,
                "record_start_time", video ? at - BEFORE : 0L,
                "record_end_time", video ? at + AFTER : 0L, "org_id", space.org.orgId,
                "pub_id", event.pubId, "device_id", event.deviceId,
                "device_name", deviceName(OrgStore.deviceIn(space, event.deviceId)), "storage_type", event.storageType);
    }

    private static String deviceName(JSONObject device) {
        String alias = device.getString("alias_name");
        return alias == null || alias.isEmpty() ? device.getString("name") : alias;
    }

    /** The name of an event type, as the message list and the playback timeline show it. */
    static String typeName(int eventType) {
        return BASE_EVENTS.containsKey(eventType) ? BASE_EVENTS.get(eventType) : ADVANCED_EVENTS.get(eventType);
    }

    private static JSONArray types(Map<Integer, String> types) {
        JSONArray list = new JSONArray();
        types.forEach((type, name) -> list.add(CloudServer.json("event_type", String.valueOf(type), "event_name", name)));
        return list;
    }
}
