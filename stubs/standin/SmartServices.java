// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the smart services area. It offers a catalogue of smart services (each with its screen
// template and its algorithms) and keeps, per organisation (the one the account switched to, else
// the account itself), which services were bought with their expiry and the rules set for their
// algorithms; it answers the service grid, expiry tips, a service's devices and algorithms and the
// algorithm rules from them. A service is bought by paying its order (PayStandIn.markPaid of an
// AI-service order) or by a test (buy).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class SmartServices {

    /** status of a service: offered, or bought. */
    public static final int OFFERED = 1;
    public static final int BOUGHT = 2;

    /** conf_status of a service or algorithm (the app's AlgorithmConfigStatusType): rules set, or not yet. */
    public static final int SET = 1;
    public static final int NOT_SET = 2;

    private static final long DAY = 24 * 3600;

    /** One service of the catalogue: type, screen template, name and its algorithms (type → name). */
    static final class Service {
        final int type;
        final int template;
        final String name;
        final Map<Integer, String> algos;

        Service(int type, int template, String name, Map<Integer, String> algos) {
            this.type = type;
            this.template = template;
            this.name = name;
            this.algos = algos;
        }
    }

    static final Map<Integer, Service> CATALOGUE = new LinkedHashMap<>();

    static {
        add(new Service(1, 1, "老人看护", algos(101, "跌倒检测", 102, "久坐提醒")));
        add(new Service(2, 3, "员工考勤", algos(201, "人脸考勤")));
        add(new Service(3, 4, "客流分析", algos(301, "客流统计")));
        add(new Service(4, 18, "夜间值守", algos(401, "区域入侵")));
        add(new Service(5, 19, "收银台值守", algos(501, "收银离岗")));
        add(new Service(6, 20, "临时离开", algos(601, "离岗提醒")));
        add(new Service(7, 6, "陌生人告警", algos(701, "陌生人识别")));
        add(new Service(8, 8, "班级学生", algos(801, "学生考勤")));
    }

    private static void add(Service service) {
        CATALOGUE.put(service.type, service);
    }

    private static Map<Integer, String> algos(Object... typesAndNames) {
        Map<Integer, String> algos = new LinkedHashMap<>();
        for (int i = 0; i + 1 < typesAndNames.length; i += 2) {
            algos.put((Integer) typesAndNames[i], (String) typesAndNames[i + 1]);
        }
        return algos;
    }

    private final UserStore users;
    private final OrgStore orgs;
    /** scope → service type → expiry (seconds) of a bought service. */
    private final Map<String, Map<Integer, Long>> bought = new HashMap<>();
    /** scope + "#" + algo_type → the rule set for it (smart.algo.AlgoRuleData, or a camera's editor's setting.ResponseAlgoSetDetailBean.Datadata). */
    private final Map<String, JSONObject> rules = new HashMap<>();

    public SmartServices(UserStore users, OrgStore orgs) {
        this.users = users;
        this.orgs = orgs;
    }

    public void register(CloudServer server) {
        server.get("/v2/cmind/app/service/layout", this::grid);
        server.get("/v2/cmind/app/service/overview", this::grid);
        server.get("/v1/cmind/app/service/{service_type}/expire_tips", this::expireTips);
        server.get("/v2/cmind/app/service/{service_type}/devices", this::devices);
        server.get("/v2/cmind/app/service/{service_type}/algo/{algo_type}/devices", this::devices);
        server.post("/v2/cmind/app/service/algos", this::algos);
        server.get("/v2/cmind/app/service/algo/rule/{algo_type}", this::rule);
        server.post("/v2/cmind/app/service/algo/rule/{algo_type}", this::setRule);
    }

    public synchronized void clear() {
        bought.clear();
        rules.clear();
    }

    /** Buys a service for the organisation the account of this phone is in now, for so many days from now. */
    public synchronized void buy(String phone, int serviceType, int days) {
        Account account = users.account(phone);
        if (account == null || !CATALOGUE.containsKey(serviceType)) {
            throw new IllegalArgumentException("no account " + phone + " or no service " + serviceType);
        }
        bought.computeIfAbsent(scope(orgs, account), key -> new HashMap<>()).put(serviceType, now() + days * DAY);
    }

    /** Buys a service for an organisation (a paid AI-service order); a longer expiry is kept. */
    synchronized void buyFor(String orgId, int serviceType, long expireTime) {
        if (CATALOGUE.containsKey(serviceType)) {
            bought.computeIfAbsent(orgId, key -> new HashMap<>()).merge(serviceType, expireTime, Math::max);
        }
    }

    /** The rule set for an algorithm in the scope (from either rule editor), or null. */
    synchronized JSONObject savedRule(String scope, int algoType) {
        return rules.get(scope + "#" + algoType);
    }

    synchronized void saveRule(String scope, int algoType, JSONObject rule) {
        rules.put(scope + "#" + algoType, rule);
    }

    /** The expiry of a bought service of the scope, or 0. */
    synchronized long expiry(String scope, int serviceType) {
        return bought.getOrDefault(scope, Map.of()).getOrDefault(serviceType, 0L);
    }

    /** The organisation the account switched to (else its first), or the account itself when it has none. */
    static String scope(OrgStore orgs, Account account) {
        String first = null;
        for (Object item : orgs.organizeList(account)) {
            JSONObject org = (JSONObject) item;
            first = first == null ? org.getString("org_id") : first;
            if (org.getIntValue("select_status") == 1) {
                return org.getString("org_id");
            }
        }
        return first != null ? first : "user:" + account.userId;
    }

    /** The devices of the account's current organisation that it may see (dev.DevBean records with space names). */
    static List<JSONObject> devicesOf(OrgStore orgs, Account account) {
        String scope = scope(orgs, account);
        List<JSONObject> devices = new ArrayList<>();
        for (Object item : orgs.organizeList(account)) {
            JSONObject org = (JSONObject) item;
            if (org.getString("org_id").equals(scope)) {
                for (Object space : org.getJSONArray("space_list")) {
                    for (Object device : ((JSONObject) space).getJSONArray("device_list")) {
                        devices.add((JSONObject) device);
                    }
                }
            }
        }
        return devices;
    }

    private synchronized Object grid(Call call) {
        Account account = users.user(call);
        String scope = scope(orgs, account);
        int devices = devicesOf(orgs, account).size();
        JSONArray list = new JSONArray();
        for (Service service : CATALOGUE.values()) {
            long expiry = expiry(scope, service.type);
            int configured = 0;
            for (Integer algo : service.algos.keySet()) {
                configured += rules.containsKey(scope + "#" + algo) ? 1 : 0;
            }
            list.add(CloudServer.json("bg_color", "3A7BFF", "bg_image_url", "", "icon_url", "",
                    "conf_status", configured == 0 ? NOT_SET : SET, "expire_status", expireStatus(expiry), "expire_tips", tips(expiry),
                    "service_name", service.name, "service_type", service.type, "status", expiry > 0 ? BOUGHT : OFFERED,
                    "sub_total", expiry > now() ? devices : 0, "template_type", service.template,
                    "total", List.of(6, 7, 18, 19, 20).contains(service.template) ? StandIns.ALARMS.today(account, service.type) : devices,
                    "sku_id", "sku-1-" + service.type));
        }
        return CloudServer.json("iapp_list", list, "iapp_total", list.size(), "manual_list", new JSONArray(),
                "manual_total", 0, "sense_list", new JSONArray(), "sense_total", 0);
    }

    private synchronized Object expireTips(Call call) {
        Account account = users.user(call);
        return CloudServer.json("tips", tips(expiry(scope(orgs, account), service(call.query.get("service_type")).type)));
    }

    private synchronized Object devices(Call call) {
        Account account = users.user(call);
        service(call.query.get("service_type"));
        JSONArray list = new JSONArray();
        for (JSONObject device : devicesOf(orgs, account)) {
            list.add(CloudServer.json("device_id", device.getString("device_id"), "device_name", device.getString("name"),
                    "device_url", device.getString("device_url"), "space_id", device.getString("space_id"),
                    "space_name", device.getString("space_name"), "online_status", device.getIntValue("online_status"),
                    "sleep_status", device.getIntValue("sleep_status"), "symphony_id", device.getString("symphony_id"),
                    "algo_support", device.getIntValue("ai_support"), "iot_version", device.getIntValue("iot_version"),
                    "software_version", device.getString("software_version"), "product_code", device.getString("device_sn")));
        }
        return CloudServer.json("device_total", list.size(), "device_list", list);
    }

    private synchronized Object algos(Call call) {
        Account account = users.user(call);
        String scope = scope(orgs, account);
        Service service = service(String.valueOf(call.integer("service_type", 0)));
        JSONArray list = new JSONArray();
        int configured = 0;
        for (Map.Entry<Integer, String> algo : service.algos.entrySet()) {
            JSONObject rule = rules.get(scope + "#" + algo.getKey());
            configured += rule != null ? 1 : 0;
            list.add(CloudServer.json("algo_type", algo.getKey(), "algo_name", algo.getValue(), "conf_status", rule != null ? SET : NOT_SET));
        }
        return CloudServer.json("conf_status", configured == 0 ? NOT_SET : SET, "total", list.size(), "list", list);
    }

    private synchronized Object rule(Call call) {
        Account account = users.user(call);
        int algoType = algoType(call);
        JSONObject rule = rules.get(scope(orgs, account) + "#" + algoType);
        return rule != null ? rule : defaultRule(algoType, call.query.containsKey("service_type")
                ? Integer.parseInt(call.query.get("service_type")) : 0);
    }

    private synchronized Object setRule(Call call) {
        Account account = users.user(call);
        int algoType = algoType(call);
        String scope = scope(orgs, account);
        Service service = serviceOf(algoType);
        if (expiry(scope, service.type) <= now()) {
            throw new Failure(5301, "请先开通" + service.name + "服务");
        }
        JSONObject rule = defaultRule(algoType, service.type);
        for (String key : List.of("general_algo", "action")) {
            if (call.body.containsKey(key)) {
                rule.put(key, call.body.get(key));
            }
        }
        rule.put("conf_status", SET);
        rules.put(scope + "#" + algoType, rule);
        return null;
    }

    static JSONObject defaultRule(int algoType, int serviceType) {
        JSONObject day = CloudServer.json("earlist_start_hour", 0, "earlist_start_min", 0, "latest_start_hour", 23,
                "latest_start_min", 30, "earlist_end_hour", 0, "earlist_end_min", 30, "latest_end_hour", 23, "latest_end_min", 59,
                "start_hour", 0, "start_min", 0, "end_hour", 23, "end_min", 59);
        JSONObject display = CloudServer.json("display_alarm_interval", 1, "alarm_interval_option", List.of(1, 5, 10, 30),
                "alarm_interval_title", "告警间隔（分钟）", "display_detect_duration", 1, "detect_duration_option", List.of(5, 10, 30),
                "detect_duration_title", "检测时长（秒）", "display_cooldown_duration", 1, "cooldown_duration_option", List.of(1, 3, 5),
                "cooldown_duration_title", "冷却时间（分钟）", "display_stranger_white_list", 1, "allow_modify_time", 1);
        JSONObject general = CloudServer.json("status", 0, "week", "1111111", "day", day, "device_id", new JSONArray(),
                "alarm_interval", 5, "detect_duration", 10, "cooldown_duration", 3, "rel_person_list", "",
                "stranger_white_person_total", 0);
        return CloudServer.json("display_rule", display, "general_algo", general, "action", 0, "algo_type", algoType,
                "service_type", serviceType, "conf_status", NOT_SET);
    }

    static Service serviceOf(int algoType) {
        for (Service service : CATALOGUE.values()) {
            if (service.algos.containsKey(algoType)) {
                return service;
            }
        }
        throw new Failure(4001, "算法不存在");
    }

    private static Service service(String type) {
        Service service = null;
        try {
            service = CATALOGUE.get(Integer.parseInt(type));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (service == null) {
            throw new Failure(4001, "服务不存在");
        }
        return service;
    }

    private static int algoType(Call call) {
        try {
            int algoType = Integer.parseInt(call.query.get("algo_type"));
            serviceOf(algoType);
            return algoType;
        } catch (NumberFormatException e) {
            throw new Failure(4001, "算法不存在");
        }
    }

    /** 0: valid or not bought; 2: ends within 7 days; 3: ended. */
    static int expireStatus(long expiry) {
        return expiry == 0 ? 0 : expiry <= now() ? 3 : expiry - now() <= 7 * DAY ? 2 : 0;
    }

    static String tips(long expiry) {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(expiry * 1000));
        return expiry == 0 ? "" : expiry <= now() ? "服务已于" + date + "到期，请续费" : expiry - now() <= 7 * DAY
                ? "服务将于" + date + "到期，请及时续费" : "";
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
