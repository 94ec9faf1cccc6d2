// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the smart services' alarm events. An alarm is a camera event (EventStore keeps it, so the
// event's pub_id is the alarm's event_id and deleting the event record deletes the alarm) that a
// service's algorithm flagged: it keeps its service, alarm type and name, handling status, the
// person it shows and a remark. Cameras are not here, so tests add alarms (addAlarm). It answers the
// daily statistics, the paged alarm list, an alarm's detail and status feedback, the stranger white
// list, a person's track, and attendance statistics and records from them, for the organisation the
// account is in now.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.OrgStore.Space;
import standin.UserStore.Account;

public final class AlarmStore {

    /** Handling status of an alarm (smart_alarm_all_status): waiting, handled, ignored. */
    public static final int WAITING = 1;
    public static final int HANDLED = 2;
    public static final int IGNORED = 3;
    /** white_attr of a stranger put on the white list. */
    public static final int WHITE = 2;

    /** One alarm; tests may change the fields that are not final. */
    public static final class Alarm {
        public final String eventId;
        public final String deviceId;
        public final int serviceType;
        public final int alarmType;
        public final String alarmName;
        /** Seconds. */
        public final long time;
        public int status = WAITING;
        public String personId = "";
        public String personName = "";
        public String imageUrl = "";
        public String gifUrl = "";
        public String remark = "";

        Alarm(String eventId, String deviceId, int serviceType, int alarmType, String alarmName, long time) {
            this.eventId = eventId;
            this.deviceId = deviceId;
            this.serviceType = serviceType;
            this.alarmType = alarmType;
            this.alarmName = alarmName;
            this.time = time;
        }
    }

    private static final Comparator<Alarm> NEWEST_FIRST =
            Comparator.comparingLong((Alarm alarm) -> alarm.time).thenComparing(alarm -> alarm.eventId).reversed();

    private final UserStore users;
    private final OrgStore orgs;
    private final EventStore events;
    private final List<Alarm> alarms = new ArrayList<>();
    /** scope → person id → the white-list entry (white.WhiteListBean fields). */
    private final Map<String, Map<String, JSONObject>> whiteLists = new LinkedHashMap<>();

    public AlarmStore(UserStore users, OrgStore orgs, EventStore events) {
        this.users = users;
        this.orgs = orgs;
        this.events = events;
    }

    public void register(CloudServer server) {
        server.post("/v1/cmind/app/alarm/overview", this::overview);
        server.post("/v1/cmind/app/alarm/list/events", this::list);
        server.get("/v1/cmind/app/alarm/event/{event_id}", this::detail);
        server.post("/v1/cmind/app/alarm/event/{event_id}/feedback", this::feedback);
        server.post("/v1/cmind/app/stranger/{person_id}/attr", this::strangerAttr);
        server.post("/v1/cmind/app/stranger/white_list", this::whiteList);
        server.post("/v1/cmind/app/person/{person_id}/list/trajectorys", this::track);
        server.post("/v1/cmind/app/elder_guard/overview", this::elderGuard);
        server.post("/v1/cmind/app/store_tm/overview", this::storeTmOverview);
        server.post("/v1/cmind/app/store_tm/events", this::storeTmEvents);
        server.post("/v1/cmind/app/attendance/overview", this::attendance);
        server.post("/v1/cmind/app/attendance/list/events", this::attendanceRecords);
    }

    public synchronized void clear() {
        alarms.clear();
        whiteLists.clear();
    }

    /**
     * An alarm of a service from a camera that OrgStore holds in a space, at this time (milliseconds),
     * showing the person (or none: null); its video is kept in the cloud and on the card.
     */
    public synchronized Alarm addAlarm(String deviceId, int serviceType, int alarmType, String alarmName, long timeMillis,
                                       String personId) {
        if (!SmartServices.CATALOGUE.containsKey(serviceType)) {
            throw new IllegalArgumentException("no service " + serviceType);
        }
        EventStore.Event event = events.addEvent(deviceId, 2, timeMillis, EventStore.CLOUD_AND_SDCARD);
        Alarm alarm = new Alarm(event.pubId, deviceId, serviceType, alarmType, alarmName, timeMillis / 1000);
        if (personId != null) {
            alarm.personId = personId;
            alarm.personName = "陌生人" + personId;
        }
        alarms.add(alarm);
        return alarm;
    }

    public synchronized Alarm alarm(String eventId) {
        for (Alarm alarm : alarms) {
            if (alarm.eventId.equals(eventId)) {
                return alarm;
            }
        }
        return null;
    }

    /** The names on the white list of the organisation the account of this phone is in now. */
    public synchronized List<String> whiteListNames(String phone) {
        List<String> names = new ArrayList<>();
        whiteLists.getOrDefault(SmartServices.scope(orgs, users.account(phone)), Map.of())
                .values().forEach(entry -> names.add(entry.getString("name")));
        return names;
    }

    /** Alarms whose camera event still exists, of the devices in the account's current organisation it may see. */
    private List<Alarm> visible(Account account) {
        String scope = SmartServices.scope(orgs, account);
        List<Alarm> found = new ArrayList<>();
        for (Alarm alarm : alarms) {
            Space space = orgs.spaceOf(alarm.deviceId);
            if (space != null && space.org.orgId.equals(scope) && orgs.sees(account, space) && exists(alarm)) {
                found.add(alarm);
            }
        }
        found.sort(NEWEST_FIRST);
        return found;
    }

    private boolean exists(Alarm alarm) {
        for (EventStore.Event event : events.events(alarm.deviceId)) {
            if (event.pubId.equals(alarm.eventId)) {
                return true;
            }
        }
        return false;
    }

    private Alarm visibleAlarm(Account account, String eventId) {
        for (Alarm alarm : visible(account)) {
            if (alarm.eventId.equals(eventId)) {
                return alarm;
            }
        }
        throw new Failure(5301, "告警消息不存在或已删除");
    }

    /** Start of the local day that holds this time (seconds). */
    private static long dayStart(long seconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    /** The number of a service's alarms of today that the account sees (the grid's 今日预警数). */
    synchronized int today(Account account, int serviceType) {
        long start = dayStart(System.currentTimeMillis() / 1000);
        return (int) visible(account).stream().filter(alarm -> alarm.serviceType == serviceType
                && alarm.time >= start && alarm.time < start + 24 * 3600).count();
    }

    /** The alarms of a service in the day of query_time, of one alarm type (0: all) and status (0: all). */
    private List<Alarm> ofDay(Account account, Call call, int alarmType, int status) {
        int serviceType = call.integer("service_type", 0);
        long start = dayStart(call.body.getLongValue("query_time"));
        List<Alarm> found = new ArrayList<>();
        for (Alarm alarm : visible(account)) {
            if (alarm.serviceType == serviceType && alarm.time >= start && alarm.time < start + 24 * 3600
                    && (alarmType == 0 || alarm.alarmType == alarmType) && (status == 0 || alarm.status == status)) {
                found.add(alarm);
            }
        }
        return found;
    }

    private synchronized Object overview(Call call) {
        Account account = users.user(call);
        int serviceType = call.integer("service_type", 0);
        List<Alarm> day = ofDay(account, call, 0, 0);
        // the alarm types the service has raised, in type order, each with its count of the day
        Map<Integer, String> types = new TreeMap<>();
        long monthStart = dayStart(call.body.getLongValue("query_time")) - 29 * 24 * 3600;
        int month = 0;
        for (Alarm alarm : visible(account)) {
            if (alarm.serviceType == serviceType) {
                types.putIfAbsent(alarm.alarmType, alarm.alarmName);
                month += alarm.time >= monthStart && alarm.time < monthStart + 30 * 24 * 3600 ? 1 : 0;
            }
        }
        JSONArray statics = new JSONArray();
        statics.add(CloudServer.json("event_type", 0, "event_name", "全部事件", "event_sum", day.size()));
        types.forEach((type, name) -> statics.add(CloudServer.json("event_type", type, "event_name", name,
                "event_sum", day.stream().filter(alarm -> alarm.alarmType == type).count())));
        JSONObject firstPage = page(day, 1, 10);
        JSONArray dayList = new JSONArray();
        dayList.add(CloudServer.json("time", dayStart(call.body.getLongValue("query_time")), "sum", day.size(),
                "event_list", firstPage));
        return CloudServer.json("safe_factor", 0, "month_event_sum", month, "one_day_statics", statics,
                "one_day_event_list", dayList);
    }

    private synchronized Object list(Call call) {
        Account account = users.user(call);
        JSONObject page = call.body.getJSONObject("page");
        int pageNum = page == null ? 1 : Math.max(1, page.getIntValue("page_num"));
        int limit = page == null || page.getIntValue("limit") <= 0 ? 10 : page.getIntValue("limit");
        return page(ofDay(account, call, call.integer("event_type", 0), call.integer("status", 0)), pageNum, limit);
    }

    /** One page of alarms (items, page); past the last page there are no items. */
    private static JSONObject page(List<Alarm> found, int pageNum, int limit) {
        JSONArray items = new JSONArray();
        for (int i = (pageNum - 1) * limit; i < found.size() && items.size() < limit; i++) {
            Alarm alarm = found.get(i);
            items.add(CloudServer.json("event_id", alarm.eventId, "event_type", alarm.alarmType, "event_name", alarm.alarmName,
                    "image_url", alarm.imageUrl, "image_id", "", "relate_person_id", alarm.personId,
                    "device_id", alarm.deviceId, "create_time", alarm.time, "status", alarm.status,
                    "start_time", alarm.time, "end_time", alarm.time + 15, "record_start_time", alarm.time - 5,
                    "record_end_time", alarm.time + 15));
        }
        JSONObject answer = CloudServer.json("page", CloudServer.json("page_num", pageNum, "limit", limit, "total", found.size()));
        if (!items.isEmpty() || pageNum == 1) {
            answer.put("items", items);
        }
        return answer;
    }

    private synchronized Object detail(Call call) {
        Account account = users.user(call);
        Alarm alarm = visibleAlarm(account, call.query.get("event_id"));
        Space space = orgs.spaceOf(alarm.deviceId);
        JSONObject device = OrgStore.deviceIn(space, alarm.deviceId);
        String alias = device.getString("alias_name");
        JSONArray region = new JSONArray();
        float[][] corners = {{0.3f, 0.2f}, {0.7f, 0.2f}, {0.7f, 0.8f}, {0.3f, 0.8f}};
        for (float[] corner : corners) {
            region.add(CloudServer.json("x", corner[0], "y", corner[1]));
        }
        JSONArray capture = new JSONArray();
        capture.add(CloudServer.json("region", region));
        boolean white = !alarm.personId.isEmpty()
                && whiteLists.getOrDefault(SmartServices.scope(orgs, account), Map.of()).containsKey(alarm.personId);
        return CloudServer.json("event_id", alarm.eventId, "event_type", alarm.alarmType, "event_name", alarm.alarmName,
                "device_id", alarm.deviceId, "device_name", alias == null || alias.isEmpty() ? device.getString("name") : alias,
                "device_space_name", space.name, "status", alarm.status, "relate_person_id", alarm.personId,
                "relate_person_white_attr", white ? WHITE : 0, "remark", alarm.remark, "image_url", alarm.imageUrl,
                "small_image_url", alarm.imageUrl, "dynamic_image_url", alarm.gifUrl, "create_time", alarm.time,
                "start_time", alarm.time, "end_time", alarm.time + 15, "record_start_time", alarm.time - 5,
                "record_end_time", alarm.time + 15, "capture_pos", capture);
    }

    private synchronized Object feedback(Call call) {
        Account account = users.user(call);
        Alarm alarm = visibleAlarm(account, call.query.get("event_id"));
        int status = call.integer("status", 0);
        if (status < WAITING || status > IGNORED) {
            throw new Failure(4001, "状态错误");
        }
        alarm.status = status;
        alarm.remark = call.body.getString("remark") == null ? "" : call.body.getString("remark");
        return null;
    }

    private synchronized Object strangerAttr(Call call) {
        Account account = users.user(call);
        String personId = call.query.get("person_id");
        String name = call.body.getString("name");
        if (name == null || name.isEmpty()) {
            throw new Failure(4001, "名称不能为空");
        }
        String scope = SmartServices.scope(orgs, account);
        Alarm shown = null;
        for (Alarm alarm : visible(account)) {
            shown = alarm.personId.equals(personId) ? alarm : shown;
        }
        if (personId == null || personId.isEmpty() || shown == null) {
            throw new Failure(5301, "人员不存在");
        }
        Map<String, JSONObject> list = whiteLists.computeIfAbsent(scope, key -> new LinkedHashMap<>());
        if (call.integer("white_attr", WHITE) == WHITE) {
            list.put(personId, CloudServer.json("person_id", personId, "person_type", 2, "person_name", shown.personName,
                    "name", name, "person_avatar", shown.imageUrl, "person_image_id", "", "white_attr", WHITE,
                    "group_name", ""));
        } else {
            list.remove(personId);
        }
        return null;
    }

    private synchronized Object whiteList(Call call) {
        Account account = users.user(call);
        JSONObject page = call.body.getJSONObject("page");
        int pageNum = page == null ? 1 : Math.max(1, page.getIntValue("page_num"));
        int limit = page == null || page.getIntValue("limit") <= 0 ? 20 : page.getIntValue("limit");
        List<JSONObject> entries = new ArrayList<>(whiteLists.getOrDefault(SmartServices.scope(orgs, account), Map.of()).values());
        JSONArray list = new JSONArray();
        for (int i = (pageNum - 1) * limit; i < entries.size() && list.size() < limit; i++) {
            list.add(entries.get(i));
        }
        return CloudServer.json("page", CloudServer.json("page_num", pageNum, "limit", limit, "total", entries.size()),
                "list", list);
    }

    /**
     * Elder care exceptions of the day of timestamp (seconds): the elder care service's (type 1)
     * alarms whose alarm type is the warn_type asked for, one row per person with the times it
     * happened and the spaces, most first, paged; the page's rows go beside data, as elder_guard_list.
     */
    private synchronized Object elderGuard(Call call) {
        Account account = users.user(call);
        int warnType = call.integer("warn_type", 0);
        long start = dayStart(call.body.getLongValue("timestamp"));
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (Alarm alarm : visible(account)) {
            if (alarm.serviceType == 1 && alarm.alarmType == warnType && !alarm.personId.isEmpty()
                    && alarm.time >= start && alarm.time < start + 24 * 3600) {
                JSONObject row = rows.computeIfAbsent(alarm.personId, id -> CloudServer.json("person_id", id,
                        "person_name", alarm.personName, "image_url", alarm.imageUrl, "warn_type", warnType,
                        "warn_times", 0, "space_list", new JSONArray()));
                row.put("warn_times", row.getIntValue("warn_times") + 1);
                String space = orgs.spaceOf(alarm.deviceId).name;
                if (!row.getJSONArray("space_list").contains(space)) {
                    row.getJSONArray("space_list").add(space);
                }
            }
        }
        List<JSONObject> sorted = new ArrayList<>(rows.values());
        sorted.sort(Comparator.comparingInt((JSONObject row) -> row.getIntValue("warn_times")).reversed());
        JSONObject page = call.body.getJSONObject("page");
        int pageNum = page == null ? 1 : Math.max(1, page.getIntValue("page_num"));
        int limit = page == null || page.getIntValue("limit") <= 0 ? 10 : page.getIntValue("limit");
        JSONArray list = new JSONArray();
        for (int i = (pageNum - 1) * limit; i < sorted.size() && list.size() < limit; i++) {
            sorted.get(i).put("index", i + 1);
            list.add(sorted.get(i));
        }
        return new CloudServer.Reply(CloudServer.json("page", CloudServer.json("page_num", pageNum, "limit", limit,
                "total", sorted.size())), CloudServer.json("elder_guard_list", list));
    }

    /**
     * The guard services' (night, cashier, temporary leave) alarms of the day of query_time, of one
     * camera (device_id) or of all (none given), newest first.
     */
    private List<Alarm> guardDay(Account account, Call call) {
        String deviceId = call.body.getString("device_id");
        List<Alarm> found = new ArrayList<>();
        for (Alarm alarm : ofDay(account, call, 0, 0)) {
            if (deviceId == null || deviceId.isEmpty() || deviceId.equals(alarm.deviceId)) {
                found.add(alarm);
            }
        }
        return found;
    }

    /** A guard service's day: the count of each camera of the organisation (or the one asked for), and the first page. */
    private synchronized Object storeTmOverview(Call call) {
        Account account = users.user(call);
        String deviceId = call.body.getString("device_id");
        List<Alarm> day = guardDay(account, call);
        JSONArray stats = new JSONArray();
        for (JSONObject device : SmartServices.devicesOf(orgs, account)) {
            String id = device.getString("device_id");
            if (deviceId == null || deviceId.isEmpty() || deviceId.equals(id)) {
                stats.add(CloudServer.json("device_id", id, "event_total", day.stream().filter(alarm -> alarm.deviceId.equals(id)).count()));
            }
        }
        return CloudServer.json("stat_total", day.size(), "stat_list", stats, "first_page_event", guardPage(day, 1, 20));
    }

    private synchronized Object storeTmEvents(Call call) {
        Account account = users.user(call);
        JSONObject page = call.body.getJSONObject("page");
        int pageNum = page == null ? 1 : Math.max(1, page.getIntValue("page_num"));
        int limit = page == null || page.getIntValue("limit") <= 0 ? 20 : page.getIntValue("limit");
        return guardPage(guardDay(account, call), pageNum, limit);
    }

    /** One page of guard alarms (guard.night.NightGuardBean fields, items, page). */
    private JSONObject guardPage(List<Alarm> found, int pageNum, int limit) {
        JSONArray items = new JSONArray();
        for (int i = (pageNum - 1) * limit; i < found.size() && items.size() < limit; i++) {
            Alarm alarm = found.get(i);
            Space space = orgs.spaceOf(alarm.deviceId);
            items.add(CloudServer.json("event_id", alarm.eventId, "device_id", alarm.deviceId,
                    "device_name", OrgStore.deviceIn(space, alarm.deviceId).getString("name"), "space_name", space.name,
                    "image_url", alarm.imageUrl, "create_time", alarm.time, "start_time", alarm.time,
                    "end_time", alarm.time + 15, "record_start_time", alarm.time - 5, "record_end_time", alarm.time + 15));
        }
        return CloudServer.json("page", CloudServer.json("page_num", pageNum, "limit", limit, "total", found.size()),
                "items", items);
    }

    /**
     * Attendance of the day of time.start_time: the attendance service's (type 2) alarms are the
     * clock-in events (alarm type and name: normal, late...); per event type the persons it shows,
     * and their share of all persons seen that day, in type order.
     */
    private synchronized Object attendance(Call call) {
        Account account = users.user(call);
        JSONObject time = call.body.getJSONObject("time");
        long start = dayStart(time == null ? 0 : time.getLongValue("start_time"));
        Map<Integer, java.util.Set<String>> persons = new TreeMap<>();
        Map<Integer, String> names = new TreeMap<>();
        java.util.Set<String> everyone = new java.util.HashSet<>();
        for (Alarm alarm : visible(account)) {
            if (alarm.serviceType == 2 && !alarm.personId.isEmpty() && alarm.time >= start && alarm.time < start + 24 * 3600) {
                persons.computeIfAbsent(alarm.alarmType, type -> new java.util.HashSet<>()).add(alarm.personId);
                names.put(alarm.alarmType, alarm.alarmName);
                everyone.add(alarm.personId);
            }
        }
        JSONArray statics = new JSONArray();
        persons.forEach((type, seen) -> statics.add(CloudServer.json("event_type", type, "event_name", names.get(type),
                "members", seen.size(), "percent", seen.size() * 100 / everyone.size(), "chain_growth", 0,
                "rid", "201")));
        return CloudServer.json("statics", statics);
    }

    /**
     * Attendance records of the day of time.start_time under the rule rid (the attendance service's
     * algorithm), of one kind of clocking (event_type; 0: all): one row a person, from the person's
     * first clocking of that kind that day (its handling status and remark), paged.
     */
    private synchronized Object attendanceRecords(Call call) {
        Account account = users.user(call);
        JSONObject time = call.body.getJSONObject("time");
        long start = dayStart(time == null ? 0 : time.getLongValue("start_time"));
        int eventType = call.integer("event_type", 0);
        if (!SmartServices.CATALOGUE.get(2).algos.containsKey(call.integer("rid", 0))) {
            throw new Failure(4001, "规则不存在");
        }
        Map<String, Alarm> first = new LinkedHashMap<>();
        List<Alarm> day = visible(account);
        java.util.Collections.reverse(day);
        for (Alarm alarm : day) {
            if (alarm.serviceType == 2 && !alarm.personId.isEmpty() && alarm.time >= start && alarm.time < start + 24 * 3600
                    && (eventType == 0 || alarm.alarmType == eventType)) {
                first.putIfAbsent(alarm.personId, alarm);
            }
        }
        List<Alarm> rows = new ArrayList<>(first.values());
        JSONObject page = call.body.getJSONObject("page");
        int pageNum = page == null ? 1 : Math.max(1, page.getIntValue("page_num"));
        int limit = page == null || page.getIntValue("limit") <= 0 ? 10 : page.getIntValue("limit");
        JSONArray persons = new JSONArray();
        for (int i = (pageNum - 1) * limit; i < rows.size() && persons.size() < limit; i++) {
            Alarm alarm = rows.get(i);
            persons.add(CloudServer.json("status", alarm.status, "verify_text", alarm.remark, "person",
                    CloudServer.json("person_id", alarm.personId, "person_name", alarm.personName,
                            "person_image_full_face", alarm.imageUrl)));
        }
        return CloudServer.json("page", CloudServer.json("page_num", pageNum, "limit", limit, "total", rows.size()),
                "persons", persons);
    }

    /** Where a person was seen: the alarms showing the person, newest first, paged. */
    private synchronized Object track(Call call) {
        Account account = users.user(call);
        String personId = call.query.get("person_id");
        List<Alarm> seen = new ArrayList<>();
        for (Alarm alarm : visible(account)) {
            if (!alarm.personId.isEmpty() && alarm.personId.equals(personId)) {
                seen.add(alarm);
            }
        }
        if (seen.isEmpty()) {
            throw new Failure(5301, "人员不存在");
        }
        JSONObject page = call.body.getJSONObject("page");
        int pageNum = page == null ? 1 : Math.max(1, page.getIntValue("page_num"));
        int limit = page == null || page.getIntValue("limit") <= 0 ? 20 : page.getIntValue("limit");
        JSONArray list = new JSONArray();
        for (int i = (pageNum - 1) * limit; i < seen.size() && list.size() < limit; i++) {
            Alarm alarm = seen.get(i);
            Space space = orgs.spaceOf(alarm.deviceId);
            JSONObject device = OrgStore.deviceIn(space, alarm.deviceId);
            list.add(CloudServer.json("image_id", "", "image_url", alarm.imageUrl, "location",
                    space.name + " " + device.getString("name"), "alarm_type", alarm.alarmType, "create_time", alarm.time));
        }
        Alarm first = seen.get(0);
        JSONObject white = whiteLists.getOrDefault(SmartServices.scope(orgs, account), Map.of()).get(personId);
        JSONObject person = CloudServer.json("person_id", personId, "person_type", 2,
                "person_name", white != null ? white.getString("name") : first.personName, "person_avatar", first.imageUrl,
                "person_image_id", "", "white_attr", white != null ? WHITE : 0, "person_age", "", "group_name", "");
        return CloudServer.json("page", CloudServer.json("page_num", pageNum, "limit", limit, "total", seen.size()),
                "person_info", person, "trajectorys", list);
    }
}
