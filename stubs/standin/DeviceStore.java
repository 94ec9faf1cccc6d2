// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the devices area. The camera is a device, so the server plays its part: pairing hands out a
// session token for a space (the token the app puts in the pairing QR code); a test stands for the
// camera that read the code (pair), and activation_confirm then binds the camera to the account and
// puts it in that space (OrgStore keeps the device records of each space). Each device's settings,
// SD card, firmware and AI schedules are kept in its record or here, algorithm rules in SmartServices,
// and the /v1/udo/device/..., /v1/iot/device/... and device AI-service calls are answered from them.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class DeviceStore {

    private static final String OFFERED_FIRMWARE = "1.1.0";
    /** SD card sizes are in KB (the app shows size / 1024 / 1024 as G). */
    private static final long SD_TOTAL_KB = 30L * 1024 * 1024;

    /** A pairing: the account and space that asked for the session token, and the camera that connected with it. */
    static final class Pairing {
        final Account account;
        final String spaceId;
        String deviceId;

        Pairing(Account account, String spaceId) {
            this.account = account;
            this.spaceId = spaceId;
        }
    }

    private final UserStore users;
    private final OrgStore orgs;
    private final SmartServices services;
    private final Map<String, Pairing> pairings = new java.util.LinkedHashMap<>();
    /** device_id → the account that bound it. */
    private final Map<String, Account> binders = new HashMap<>();
    /** device_id + "#" + service_type → the areas a service watches (ResponseSmartAlgo.Datadata.Listdata). */
    private final Map<String, JSONArray> regions = new HashMap<>();
    private int nextDevice = 1;

    public DeviceStore(UserStore users, OrgStore orgs, SmartServices services) {
        this.users = users;
        this.orgs = orgs;
        this.services = services;
    }

    public void register(CloudServer server) {
        server.post("/v1/iot/device/session_token", this::sessionToken);
        server.post("/v1/udo/device/activation_confirm", this::activationConfirm);
        server.post("/v1/udo/device/info", this::info);
        server.post("/v1/udo/device/update_name", this::updateName);
        server.post("/v1/udo/device/del", this::delete);
        server.post("/v1/udo/device/update_bind_space", this::moveToSpace);
        server.post("/v1/udo/device/ai_schedule_list", this::aiScheduleList);
        server.post("/v1/iot/device/set_avwatermark", call -> setting(call, "avwatermark_status", "avwatermark_status"));
        server.post("/v1/iot/device/set_voice", call -> setting(call, "voice", "voice"));
        server.post("/v1/iot/device/set_call_voice", call -> setting(call, "call_voice", "call_voice"));
        server.post("/v1/iot/device/set_light_status", call -> setting(call, "status", "light_status"));
        server.post("/v1/iot/device/set_angle", call -> setting(call, "angle", "angle"));
        server.post("/v1/iot/device/set_resolution", call -> setting(call, "resolution", "resolution"));
        server.post("/v1/iot/device/set_sleep_task", this::setSleepTask);
        server.post("/v1/iot/device/set_emergency_mobile", this::setEmergencyMobile);
        server.post("/v1/iot/device/set_ota_task", this::setOtaTask);
        server.post("/v1/iot/device/set_sd_card", this::setSdCard);
        server.post("/v1/iot/device/set_ai_task", this::setAiTask);
        server.post("/v1/iot/device/privacy_masking", this::privacyMasking);
        server.post("/v1/iot/device/reboot", this::reboot);
        server.post("/v1/iot/app/sd_card_info", this::sdCardInfo);
        server.post("/v1/iot/app/device/ota_info", this::otaInfo);
        server.post("/v1/iot/device/once_ota_update", this::upgrade);
        server.get("/v2/cmind/app/device/{device_id}/algos", this::algos);
        server.get("/v1/cmind/app/device/{device_id}/algo_activation", this::activation);
        server.get("/v3/cmind/app/device/{device_id}/algos", this::moreAlgos);
        server.post("/v2/cmind/app/service/algo/union_get_rule", this::unionGetRule);
        server.post("/v2/cmind/app/service/algo/union_set_rule", this::unionSetRule);
        server.post("/v1/iot/device/set_ai_roi", this::setAiRoi);
        server.post("/v2/cmind/app/service/algo/set_region", this::setRegion);
        server.post("/v2/cmind/app/service/algo/cloud_check", this::cloudCheck);
    }

    public synchronized void clear() {
        pairings.clear();
        binders.clear();
        regions.clear();
        nextDevice = 1;
    }

    /** A new camera read the pairing QR code with this session token and connected; returns its device_id. */
    public synchronized String pair(String sessionToken) {
        return pair(sessionToken, String.format("SC%08d", nextDevice++));
    }

    /** A new camera read the QR code of the newest pairing still waiting for one; returns its device_id. */
    public synchronized String pairNewest() {
        String newest = null;
        for (Map.Entry<String, Pairing> pairing : pairings.entrySet()) {
            if (pairing.getValue().deviceId == null) {
                newest = pairing.getKey();
            }
        }
        return pair(newest);
    }

    /** The camera with this device_id read the pairing QR code with this session token and connected. */
    public synchronized String pair(String sessionToken, String deviceId) {
        Pairing pairing = pairings.get(sessionToken);
        if (pairing == null) {
            throw new IllegalArgumentException("no pairing with session token " + sessionToken);
        }
        pairing.deviceId = deviceId;
        return deviceId;
    }

    /** The areas saved for a service on the device (each with name, roi_id, reverse and region). */
    public synchronized JSONArray regions(String deviceId, int serviceType) {
        return regions.getOrDefault(deviceId + "#" + serviceType, new JSONArray());
    }

    /** The rule saved for an algorithm of a service (algo_type 0: the service's first) in the device's organisation, or null. */
    public synchronized JSONObject rule(String deviceId, int serviceType, int algoType) {
        return services.savedRule(orgs.spaceOf(deviceId).org.orgId, algosOf(algoType, serviceType).iterator().next());
    }

    /** Whether the device is online (a record put in a space by OrgStore or by pairing). */
    public synchronized void setOnline(String deviceId, boolean online) {
        record(deviceId).put("online_status", online ? 1 : 2);
    }

    private synchronized Object sessionToken(Call call) {
        Account account = users.user(call);
        JSONObject space = space(account, call.str("space_id"));
        if (space.getIntValue("share_status") != OrgStore.OWN) {
            throw new Failure(5010, "分享的空间不能添加设备");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        pairings.put(token, new Pairing(account, space.getString("space_id")));
        return CloudServer.json("session_token", token);
    }

    private synchronized Object activationConfirm(Call call) {
        Account account = users.user(call);
        Pairing pairing = pairings.get(String.valueOf(call.str("session_token")));
        if (pairing == null || pairing.account != account) {
            throw new Failure(5006, "配网信息已失效，请重新配网");
        }
        if (pairing.deviceId == null) {
            throw new Failure(5007, "设备尚未连接，请稍候");
        }
        JSONObject bound = orgs.device(pairing.deviceId);
        if (bound != null && visible(account, pairing.deviceId) == null) {
            // a camera put in a space by a test is bound by the organisation's owner
            Account binder = binders.getOrDefault(pairing.deviceId, orgs.spaceOf(pairing.deviceId).org.owner);
            JSONObject device = CloudServer.json("device_id", pairing.deviceId, "name", bound.getString("name"),
                    "device_setting", CloudServer.json("mobile", binder == null ? "" : binder.phone));
            return new CloudServer.Reply(CloudServer.json("device", device), CloudServer.json("code", 5008, "msg", "设备已被其他账号绑定"));
        }
        if (bound == null) {
            space(account, pairing.spaceId);
            camera(pairing.spaceId, pairing.deviceId, account);
            binders.put(pairing.deviceId, account);
        }
        pairings.remove(String.valueOf(call.str("session_token")));
        return CloudServer.json("device", visible(account, pairing.deviceId));
    }

    /** A camera bound to the account (the owner of the space's organisation), as pairing leaves it in a space. */
    public synchronized JSONObject addCamera(String spaceId, String deviceId, String ownerPhone) {
        JSONObject record = camera(spaceId, deviceId, users.account(ownerPhone));
        binders.put(deviceId, users.account(ownerPhone));
        return record;
    }

    /** Puts a bound camera's record in the space (OrgStore.addDevice gives it what every camera has). */
    private JSONObject camera(String spaceId, String deviceId, Account account) {
        JSONObject record = orgs.addDevice(spaceId, deviceId, "摄像机" + deviceId.substring(deviceId.length() - 4));
        record.put("user_id", account.userId);
        return record;
    }

    /**
     * Puts what every camera the stand-in holds starts with in its record (OrgStore.addDevice, paired or not):
     * its settings, Wi-Fi, firmware offer and SD card.
     */
    static void putSettings(JSONObject record) {
        record.put("device_url", "");
        record.put("wifi_ssid", "");
        record.put("mac", "");
        record.put("wifi_ip", "");
        record.put("rssi", "-50");
        record.put("ota_version", OFFERED_FIRMWARE);
        record.put("cloud_status", 0);
        record.put("sd_card", CloudServer.json("sd_card_exist", true, "total_size", SD_TOTAL_KB, "free_size", SD_TOTAL_KB * 2 / 3));
        record.put("device_setting", CloudServer.json("iot_version", 2, "angle", 0, "light_status", 1, "voice", 50,
                "call_voice", 50, "mobile", "", "avwatermark_status", 0, "video_code", 1, "resolution", "720P",
                "cloud_storage_setting", CloudServer.json("status", 2, "week", "1,2,3,4,5,6,7",
                        "day", day(0, 0, 23, 59)),
                "sleep_setting", CloudServer.json("status", 2, "week", "0000000", "day", day(0, 0, 0, 0)),
                "device_feature_version", 2));
        record.put("product_info", CloudServer.json("product_code", "IPC", "product_name", "智能摄像机", "product_type", "camera",
                "description", "", "icon_url", "", "create_time", 0, "update_time", 0,
                "product_support", CloudServer.json("default_resolution", "720P", "picture_list", new JSONArray(),
                        "resolution_list", List.of(CloudServer.json("resolution", "720P"), CloudServer.json("resolution", "1080P")))));
        record.put("device_ai_setting", CloudServer.json("device_ai_schedule", new JSONArray(), "device_ai_schedule_list", new JSONArray()));
    }

    /** device/info answers "code" as the string "0" (GetDevInfoResponse). */
    private synchronized Object info(Call call) {
        return new CloudServer.Reply(mine(call), CloudServer.json("code", "0"));
    }

    private synchronized Object updateName(Call call) {
        JSONObject device = own(call);
        String name = call.str("alias_name") == null ? "" : call.str("alias_name").trim();
        if (name.isEmpty()) {
            throw new Failure(4001, "设备名称不能为空");
        }
        if (name.length() > 20) {
            throw new Failure(4001, "设备名称不能超过20个字");
        }
        JSONObject record = record(device.getString("device_id"));
        record.put("name", name);
        record.put("alias_name", name);
        return null;
    }

    private synchronized Object delete(Call call) {
        String deviceId = own(call).getString("device_id");
        orgs.removeDevice(deviceId);
        binders.remove(deviceId);
        return null;
    }

    private synchronized Object moveToSpace(Call call) {
        Account account = users.user(call);
        JSONObject device = own(call);
        JSONObject target = space(account, call.str("update_space_id"));
        if (!target.getString("org_id").equals(device.getString("org_id")) || target.getIntValue("share_status") != OrgStore.OWN) {
            throw new Failure(5202, "只能移动到本机构的空间");
        }
        String deviceId = device.getString("device_id");
        JSONObject record = new JSONObject(true);
        record.putAll(record(deviceId));
        orgs.removeDevice(deviceId);
        orgs.addDevice(target.getString("space_id"), deviceId, record.getString("name")).putAll(record);
        return null;
    }

    private synchronized Object setting(Call call, String key, String settingKey) {
        JSONObject device = online(call);
        if (!call.body.containsKey(key)) {
            throw new Failure(4001, "缺少参数" + key);
        }
        deviceSetting(device).put(settingKey, call.body.get(key));
        return null;
    }

    /** A sleep schedule: whole or half hours; week is seven 0/1 flags, Sunday first. */
    private synchronized Object setSleepTask(Call call) {
        JSONObject device = online(call);
        JSONObject day = call.body.getJSONObject("day");
        String week = call.str("week") == null ? "" : call.str("week");
        if (day == null || day.getIntValue("start_min") % 30 != 0 || day.getIntValue("end_min") % 30 != 0
                || !week.matches("[01]{7}")) {
            throw new Failure(4001, "休眠时间设置错误");
        }
        deviceSetting(device).put("sleep_setting", CloudServer.json("status", call.integer("status", 0), "week", week,
                "day", day(day.getIntValue("start_hour"), day.getIntValue("start_min"), day.getIntValue("end_hour"), day.getIntValue("end_min"))));
        // asleep (1) when the schedule is on and now is in its window on a flagged day, else awake (2)
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        int start = day.getIntValue("start_hour") * 60 + day.getIntValue("start_min"), end = day.getIntValue("end_hour") * 60 + day.getIntValue("end_min");
        int minute = now.getHour() * 60 + now.getMinute();
        boolean asleep = call.integer("status", 0) == 1 && week.charAt(now.getDayOfWeek().getValue() % 7) == '1'
                && (start == end || (start < end ? minute >= start && minute <= end : minute >= start || minute <= end));
        record(device.getString("device_id")).put("sleep_status", asleep ? 1 : 2);
        return null;
    }

    private synchronized Object setEmergencyMobile(Call call) {
        JSONObject device = online(call);
        String mobile = call.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Failure(4001, "请输入正确的手机号");
        }
        users.checkCode(mobile, UserStore.CODE_CONTACT, call.str("check_code"));
        deviceSetting(device).put("mobile", mobile);
        return null;
    }

    private synchronized Object setOtaTask(Call call) {
        JSONObject device = online(call);
        record(device.getString("device_id")).put("ota_task", CloudServer.json("update_start_time", call.integer("update_start_time", 0),
                "update_end_time", call.integer("update_end_time", 0), "status", call.integer("status", 0)));
        return null;
    }

    /** Formats the card (the app sends action 2). */
    private synchronized Object setSdCard(Call call) {
        JSONObject device = online(call);
        JSONObject card = sdCard(device);
        if (!card.getBooleanValue("sd_card_exist")) {
            throw new Failure(5012, "未检测到SD卡");
        }
        card.put("free_size", card.getLongValue("total_size"));
        return null;
    }

    private synchronized Object setAiTask(Call call) {
        JSONObject device = online(call);
        JSONObject data = call.body.getJSONObject("data");
        if (data == null || data.getString("event_type") == null) {
            throw new Failure(4001, "缺少参数event_type");
        }
        JSONArray list = aiSetting(device).getJSONArray("device_ai_schedule_list");
        JSONObject schedule = null;
        for (int i = 0; i < list.size(); i++) {
            if (data.getString("event_type").equals(list.getJSONObject(i).getString("event_type"))) {
                schedule = list.getJSONObject(i);
            }
        }
        if (schedule == null) {
            schedule = CloudServer.json("event_type", data.getString("event_type"), "event_name", data.getString("event_type"),
                    "describe", "", "roi_setting", record(device.getString("device_id")).getOrDefault("roi_setting", CloudServer.json("vertexs", new JSONArray())));
            list.add(schedule);
        }
        schedule.put("ai_status", data.getIntValue("status"));
        schedule.put("schedule_time_setting", CloudServer.json("crontab_status", data.getIntValue("status"),
                "week", data.getString("week"), "day", data.getJSONObject("day")));
        return null;
    }

    private synchronized Object privacyMasking(Call call) {
        JSONObject device = own(call);
        record(device.getString("device_id")).put("sleep_status", call.integer("status", 0));
        return null;
    }

    private synchronized Object aiScheduleList(Call call) {
        return aiSetting(mine(call));
    }

    private synchronized Object reboot(Call call) {
        record(online(call).getString("device_id")).put("reboot_time", System.currentTimeMillis() / 1000);
        return null;
    }

    private synchronized Object sdCardInfo(Call call) {
        return sdCard(online(call));
    }

    /** The firmware on the device and the one the server offers. */
    private synchronized Object otaInfo(Call call) {
        JSONObject record = record(mine(call).getString("device_id"));
        String current = record.getString("software_version");
        JSONObject task = record.getJSONObject("ota_task");
        return CloudServer.json("software_version", current, "ota_version", OFFERED_FIRMWARE.equals(current) ? current : OFFERED_FIRMWARE,
                "release_note", "优化画质，修复已知问题", "url", "", "md5", "", "file_size", 8L * 1024 * 1024,
                "ota_update_time", record.getLongValue("ota_update_time"),
                "ota_task", task == null ? CloudServer.json("update_start_time", 0, "update_end_time", 0) : task);
    }

    private synchronized Object upgrade(Call call) {
        JSONObject record = record(own(call).getString("device_id"));
        String version = call.str("ota_version") == null ? OFFERED_FIRMWARE : call.str("ota_version");
        if (!version.equals(OFFERED_FIRMWARE)) {
            throw new Failure(5013, "固件版本不存在");
        }
        record.put("software_version", version);
        record.put("ota_version", version);
        record.put("ota_update_time", System.currentTimeMillis() / 1000);
        return null;
    }

    /** The device's AI services: the catalogue's services, opened when its organisation bought them. */
    private synchronized Object algos(Call call) {
        Account account = users.user(call);
        JSONObject device = visibleOrFail(account, call.query.get("device_id"));
        JSONArray list = new JSONArray();
        for (SmartServices.Service service : SmartServices.CATALOGUE.values()) {
            long expiry = services.expiry(device.getString("org_id"), service.type);
            int status = expiry > SmartServices.now() ? 1 : 0;
            JSONArray algos = new JSONArray();
            service.algos.forEach((type, name) -> algos.add(CloudServer.json("algo_name", name, "algo_type", type,
                    "cmind_type", service.type, "draw_type", type % 100 == 1 ? 1 : 2, "expire_time", expiry,
                    "line_has_direction", service.type == 3, "status", status)));
            list.add(CloudServer.json("algo_list", algos, "cmind_type", service.type, "expire_time", expiry,
                    "roi_type", service.type == 3 ? 2 : 1, "service_name", service.name, "service_type", service.type,
                    "status", status, "summary", service.name + "服务"));
        }
        return CloudServer.json("service_list", list, "service_total", list.size());
    }

    /**
     * The device's AI services by section (ResponseMoreAlgoBean): each catalogue service with
     * setup_status 2 when its organisation bought it and it hasn't expired, else 1 (offered, as
     * SmartServices.OFFERED / BOUGHT); conf_status 1 once a rule was saved for it in the organisation.
     */
    private synchronized Object moreAlgos(Call call) {
        JSONObject device = visibleOrFail(users.user(call), call.query.get("device_id"));
        long now = SmartServices.now();
        JSONArray list = new JSONArray();
        for (SmartServices.Service service : SmartServices.CATALOGUE.values()) {
            long expiry = services.expiry(device.getString("org_id"), service.type);
            boolean open = expiry > now;
            JSONArray subs = new JSONArray();
            service.algos.forEach((type, name) -> subs.add(CloudServer.json("algo_name", name, "algo_type", type,
                    "conf_status", services.savedRule(device.getString("org_id"), type) != null ? 1 : 0)));
            boolean configured = service.algos.keySet().stream().anyMatch(type -> services.savedRule(device.getString("org_id"), type) != null);
            list.add(CloudServer.json("cmind_id", service.type, "cmind_name", service.name, "cmind_type", service.type,
                    "template_type", service.template, "setup_status", open ? SmartServices.BOUGHT : SmartServices.OFFERED,
                    "conf_status", configured ? 1 : 0, "expire_time", expiry, "expire_status", open || expiry == 0 ? 0 : 1,
                    "remaining_days", open ? (int) ((expiry - now + 86399) / 86400) : 0, "expire_tips", "",
                    "create_time", 0, "sku_id", "sku-" + service.type, "summary", service.name + "服务", "sub_algo_list", subs));
        }
        return CloudServer.json("iapp_total", list.size(), "iapp_list", list, "sense_total", 0, "sense_list", new JSONArray(),
                "cloud_total", 0, "manual_list", new JSONArray());
    }

    /** service_type as sent, or (absent or 0) the service of the algorithm. */
    private static int serviceType(Call call, int algoType) {
        int sent = call.integer("service_type", 0);
        return sent != 0 ? sent : SmartServices.serviceOf(algoType).type;
    }

    /** The services bought for the device's organisation, as activation records. */
    private synchronized Object activation(Call call) {
        Account account = users.user(call);
        JSONObject device = visibleOrFail(account, call.query.get("device_id"));
        JSONArray list = new JSONArray();
        for (SmartServices.Service service : SmartServices.CATALOGUE.values()) {
            long expiry = services.expiry(device.getString("org_id"), service.type);
            if (expiry > 0) {
                list.add(CloudServer.json("icon_url", "", "expire_time", expiry, "create_time", expiry - 365L * 24 * 3600,
                        "name", service.name));
            }
        }
        return CloudServer.json("iapp_total", list.size(), "iapp_list", list, "cloud_total", 0, "cloud_list", new JSONArray(),
                "sense_total", 0, "sense_list", new JSONArray());
    }

    private synchronized Object unionGetRule(Call call) {
        JSONObject device = visibleOrFail(users.user(call), call.str("device_id"));
        int algoType = call.integer("algo_type", 0);
        return unionRule(device, algoType, serviceType(call, algoType));
    }

    /** The rule set for an algorithm in the device's organisation, else the service's default one for the device. */
    private JSONObject unionRule(JSONObject device, int algoType, int serviceType) {
        JSONObject rule = services.savedRule(device.getString("org_id"), algosOf(algoType, serviceType).iterator().next());
        if (rule == null) {
            rule = SmartServices.defaultRule(algoType, serviceType);
            rule.getJSONObject("general_algo").put("device_id", List.of(device.getString("device_id")));
            rule.getJSONObject("general_algo").put("rel_person_list", new JSONArray());
            rule.getJSONObject("general_algo").put("sensitivity", 2);
            // a device's rule keeps its days as seven 0/1 flags, Sunday first
            rule.getJSONObject("general_algo").put("week", "1111111");
            rule.getJSONObject("display_rule").putAll(CloudServer.json("display_member", 1, "display_roi", 1,
                    "display_sensitivity_option", 1, "sensitivity_option", List.of(1, 2, 3), "sensitivity_option_desc", "灵敏度",
                    "line_direction", serviceType == 3 ? 1 : 0, "member_conf_status", 1, "roi_conf_status", 1));
            rule.put("device_id", device.getString("device_id"));
            rule.remove("conf_status");
        }
        return rule;
    }

    private synchronized Object unionSetRule(Call call) {
        Account account = users.user(call);
        JSONObject device = visibleOrFail(account, call.str("device_id"));
        int algoType = call.integer("algo_type", 0);
        int serviceType = serviceType(call, algoType);
        if (services.expiry(device.getString("org_id"), serviceType) <= SmartServices.now()) {
            throw new Failure(5301, "请先开通" + SmartServices.CATALOGUE.get(serviceType).name + "服务");
        }
        JSONObject rule = new JSONObject(true);
        rule.putAll(unionRule(device, algoType, serviceType));
        rule.putAll(call.body);
        rule.put("device_id", device.getString("device_id"));
        for (int algo : algosOf(algoType, serviceType)) {
            services.saveRule(device.getString("org_id"), algo, rule);
        }
        return null;
    }

    /** The algorithms a rule of the service covers: the one sent, else (algo_type 0) all of the service's. */
    private static java.util.Collection<Integer> algosOf(int algoType, int serviceType) {
        return algoType != 0 ? List.of(algoType) : SmartServices.CATALOGUE.get(serviceType).algos.keySet();
    }

    /** The device's own ROI (four vertices in thousandths of the frame), given to each AI schedule. */
    private synchronized Object setAiRoi(Call call) {
        JSONObject device = online(call);
        JSONObject data = call.body.getJSONObject("data");
        JSONObject roi = CloudServer.json("vertexs", data == null || data.getJSONArray("vertexs") == null ? new JSONArray() : data.getJSONArray("vertexs"));
        record(device.getString("device_id")).put("roi_setting", roi);
        for (Object schedule : aiSetting(device).getJSONArray("device_ai_schedule_list")) {
            ((JSONObject) schedule).put("roi_setting", roi);
        }
        return null;
    }

    /** The areas of a service on the device, replaced by what the app sends (an empty list clears them). */
    private synchronized Object setRegion(Call call) {
        JSONObject device = visibleOrFail(users.user(call), call.str("device_id"));
        JSONArray list = call.body.getJSONArray("list");
        regions.put(device.getString("device_id") + "#" + call.integer("service_type", 0), list == null ? new JSONArray() : list);
        return null;
    }

    private synchronized Object cloudCheck(Call call) {
        JSONObject device = visibleOrFail(users.user(call), call.str("device_id"));
        int serviceType = call.integer("service_type", 0);
        return CloudServer.json("algo_type", call.integer("algo_type", 0), "device_id", device.getString("device_id"),
                "service_type", serviceType, "list", regions(device.getString("device_id"), serviceType));
    }

    /** The space (SpaceBean with org_id and share_status) of the account's organisations, or 5203. */
    private JSONObject space(Account account, String spaceId) {
        for (Object org : orgs.organizeList(account)) {
            for (Object space : ((JSONObject) org).getJSONArray("space_list")) {
                if (((JSONObject) space).getString("space_id").equals(spaceId)) {
                    return (JSONObject) space;
                }
            }
        }
        throw new Failure(5203, "空间不存在");
    }

    /** The device as the account sees it (its record with space_id, space_name, share_status and org_id), or null. */
    private JSONObject visible(Account account, String deviceId) {
        for (Object org : orgs.organizeList(account)) {
            for (Object space : ((JSONObject) org).getJSONArray("space_list")) {
                for (Object device : ((JSONObject) space).getJSONArray("device_list")) {
                    if (((JSONObject) device).getString("device_id").equals(deviceId)) {
                        ((JSONObject) device).put("org_id", ((JSONObject) org).getString("org_id"));
                        return (JSONObject) device;
                    }
                }
            }
        }
        return null;
    }

    private JSONObject visibleOrFail(Account account, String deviceId) {
        JSONObject device = deviceId == null ? null : visible(account, deviceId);
        if (device == null) {
            throw new Failure(5009, "设备不存在");
        }
        return device;
    }

    private JSONObject mine(Call call) {
        return visibleOrFail(users.user(call), call.str("device_id"));
    }

    /** A device of the account's own organisation (not shared with it). */
    private JSONObject own(Call call) {
        JSONObject device = mine(call);
        if (device.getIntValue("share_status") != OrgStore.OWN) {
            throw new Failure(5010, "分享的设备无权操作");
        }
        return device;
    }

    /** An own device that is online and not asleep. */
    private JSONObject online(Call call) {
        JSONObject device = own(call);
        if (device.getIntValue("online_status") != 1) {
            throw new Failure(5011, "设备已离线");
        }
        if (device.getIntValue("sleep_status") == 1) {
            throw new Failure(5014, "设备休眠中");
        }
        return device;
    }

    private JSONObject record(String deviceId) {
        JSONObject record = orgs.device(deviceId);
        if (record == null) {
            throw new IllegalArgumentException("no device " + deviceId);
        }
        return record;
    }

    private JSONObject deviceSetting(JSONObject device) {
        JSONObject record = record(device.getString("device_id"));
        JSONObject setting = record.getJSONObject("device_setting");
        if (setting == null) {
            setting = CloudServer.json("iot_version", 2, "device_feature_version", 1);
            record.put("device_setting", setting);
        }
        return setting;
    }

    private JSONObject sdCard(JSONObject device) {
        JSONObject record = record(device.getString("device_id"));
        JSONObject card = record.getJSONObject("sd_card");
        if (card == null) {
            card = CloudServer.json("sd_card_exist", true, "total_size", SD_TOTAL_KB, "free_size", SD_TOTAL_KB);
            record.put("sd_card", card);
        }
        return card;
    }

    private JSONObject aiSetting(JSONObject device) {
        JSONObject record = record(device.getString("device_id"));
        JSONObject setting = record.getJSONObject("device_ai_setting");
        if (setting == null) {
            setting = CloudServer.json("device_ai_schedule", new JSONArray(), "device_ai_schedule_list", new JSONArray());
            record.put("device_ai_setting", setting);
        }
        return setting;
    }

    private static JSONObject day(int startHour, int startMin, int endHour, int endMin) {
        return CloudServer.json("start_hour", startHour, "start_min", startMin, "end_hour", endHour, "end_min", endMin);
    }
}
