// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the orders and pay area. It keeps the accounts' orders (AI-service SKU orders and
// cloud-storage orders, made by the shop's pages in the real system: here by the tests, or by a page
// through POST /standin/order), each organisation's balance for an account with its invite right,
// and answers the /v1/payment/app/... calls from them. Pay is a billing service that answers with a
// WeChat pay request; no WeChat app is here, so the order stays unpaid until a test marks it paid
// (markPaid); a paid AI-service order buys its service for the organisation (SmartServices). An
// unpaid order is cancelled 15 minutes after it was made.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class PayStandIn {

    /** order_type: an AI-service (SKU) order or a cloud-storage order (OrderType). */
    public static final int SKU = 1;
    public static final int STORAGE_CLOUD = 2;
    /** status (PayState). */
    public static final int UNPAID = 1;
    public static final int PAID = 2;
    public static final int CANCEL = 3;

    private static final long PAY_SECONDS = 15 * 60;

    private final UserStore users;
    private final OrgStore orgs;
    private final SmartServices services;
    /** order_id → the order (pay.CloudOrderBean and pay.SmartOrderBean fields), newest last. */
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** order_id → the account that made it. */
    private final Map<String, Account> buyers = new HashMap<>();
    /** user id + "#" + org_id → balance (BalanceBean fields the account's own: balance, payment, invite_right). */
    private final Map<String, JSONObject> balances = new HashMap<>();
    /** device_id → the order_id of the cloud-recording package in effect on it. */
    private final Map<String, String> effective = new HashMap<>();
    private int nextOrderId = 1;

    public PayStandIn(UserStore users, OrgStore orgs, SmartServices services) {
        this.users = users;
        this.orgs = orgs;
        this.services = services;
    }

    public void register(CloudServer server) {
        String base = "/v1/payment/app/";
        server.post(base + "sku/order/list", call -> list(call, SKU));
        server.post(base + "record/order/list", call -> list(call, STORAGE_CLOUD));
        server.post(base + "sku/order/detail", call -> detail(call, SKU));
        server.post(base + "record/order/detail", call -> detail(call, STORAGE_CLOUD));
        server.post(base + "order/cancel", this::cancel);
        server.post(base + "order/rep/pay", this::pay);
        server.post(base + "user/balance_all", this::balanceAll);
        server.post(base + "user/invite_right", this::inviteRight);
        server.post("/standin/order", this::addOrder);
        server.post("/v1/payment/app/record/package/pend/list", this::recordPackages);
        server.post("/v1/payment/app/record/package/effective", this::recordPackageEffective);
    }

    public synchronized void clear() {
        orders.clear();
        effective.clear();
        buyers.clear();
        balances.clear();
        nextOrderId = 1;
    }

    /**
     * Makes an unpaid AI-service order of the account of this phone, as the shop's page does, for
     * a service of an organisation and its devices; amount in cents. Returns its order_id.
     */
    public synchronized String createSkuOrder(String phone, String orgId, int serviceType, String goodsName, int amount, String... deviceIds) {
        return create(account(phone), SKU, orgId, serviceType, goodsName, amount, List.of(deviceIds)).getString("order_id");
    }

    /** Makes an unpaid cloud-storage order (see createSkuOrder); record_type is the package's kind. */
    public synchronized String createCloudOrder(String phone, String orgId, int recordType, String goodsName, int amount, String... deviceIds) {
        JSONObject order = create(account(phone), STORAGE_CLOUD, orgId, recordType, goodsName, amount, List.of(deviceIds));
        order.put("record_type", recordType);
        return order.getString("order_id");
    }

    /** The billing service reports the order paid (what WeChat pay would have done). */
    public synchronized void markPaid(String orderId) {
        JSONObject order = orders.get(orderId);
        if (order == null || status(order) != UNPAID) {
            throw new IllegalStateException("order " + orderId + " is " + (order == null ? "unknown" : "not unpaid"));
        }
        long now = now();
        order.put("status", PAID);
        order.put("payment_time", now);
        order.put("external_order_paytype", "WECHAT");
        order.put("pay_bank", "微信支付");
        order.put("pos_id", "4200" + orderId.substring(3));
        for (Object device : order.getJSONArray("device_ids")) {
            ((JSONObject) device).put("startline", now);
            ((JSONObject) device).put("deadline", now + 365L * 24 * 3600);
        }
        if (order.getIntValue("order_type") == SKU) {
            services.buyFor(order.getString("org_id"), order.getIntValue("aglo_type"), now + 365L * 24 * 3600);
        }
    }

    /** The order's status as the server has it (1 unpaid, 2 paid, 3 cancelled), or null. */
    public synchronized Integer status(String orderId) {
        JSONObject order = orders.get(orderId);
        return order == null ? null : status(order);
    }

    /** Sets the balance (cents) of an organisation for the account of this phone. */
    public synchronized void setBalance(String phone, String orgId, int balance) {
        balance(account(phone), orgId).put("balance", balance);
    }

    private synchronized Object addOrder(Call call) {
        Account account = users.user(call);
        int type = call.integer("order_type", SKU);
        List<String> devices = new ArrayList<>();
        JSONArray ids = call.body.getJSONArray("device_ids");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            devices.add(ids.getString(i));
        }
        JSONObject order = create(account, type, call.str("org_id"), call.integer("service_type", call.integer("record_type", 0)),
                call.str("goods_name"), call.integer("amount", 0), devices);
        if (type == STORAGE_CLOUD) {
            order.put("record_type", call.integer("record_type", 0));
        }
        return CloudServer.json("order_id", order.getString("order_id"), "order_type", type);
    }

    private synchronized Object list(Call call, int type) {
        Account account = users.user(call);
        String orgId = call.str("org_id");
        Integer status = call.body.getInteger("status");
        String keyword = call.str("keyword");
        int cmindType = call.integer("cmind_type", 0);
        int paymentType = call.integer("payment_type", 0);
        long start = call.integer("start_time", 0);
        long end = call.integer("end_time", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (order.getIntValue("order_type") == type && buyers.get(order.getString("order_id")) == account
                    && (orgId == null || orgId.isEmpty() || orgId.equals(order.getString("org_id")))
                    && (status == null || status == 0 || status == status(order))
                    && (keyword == null || keyword.isEmpty() || order.getString("goods_name").contains(keyword))
                    && (cmindType == 0 || cmindType == order.getIntValue("aglo_type"))
                    && (paymentType == 0 || paymentType == order.getIntValue("payment_type"))
                    && (start == 0 || order.getLongValue("create_time") >= start)
                    && (end == 0 || order.getLongValue("create_time") <= end)) {
                found.add(0, order);
            }
        }
        int page = Math.max(1, call.integer("page", 1));
        int size = Math.max(1, call.integer("page_size", 10));
        JSONArray list = new JSONArray();
        list.addAll(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
        return CloudServer.json("list", list, "total", found.size());
    }

    private synchronized Object detail(Call call, int type) {
        JSONObject order = own(call);
        if (order.getIntValue("order_type") != type) {
            throw new Failure(6001, "订单不存在");
        }
        return order;
    }

    private synchronized Object cancel(Call call) {
        JSONObject order = own(call);
        if (status(order) != UNPAID) {
            throw new Failure(6002, status(order) == PAID ? "订单已支付，无法取消" : "订单已取消");
        }
        order.put("status", CANCEL);
        return null;
    }

    /** Asks the billing service for a WeChat pay request of the order; the order stays unpaid. */
    private synchronized Object pay(Call call) {
        JSONObject order = own(call);
        int status = status(order);
        if (status != UNPAID) {
            throw new Failure(6003, status == PAID ? "订单已支付" : "订单已取消，请重新下单");
        }
        String appId = order.getString("app_id");
        String partnerId = "1" + String.format("%09d", Math.abs(order.getString("org_id").hashCode()) % 1_000_000_000);
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long timestamp = now();
        order.put("pay_id", prepayId);
        // The sign is the uppercase MD5 of the six fields in key order with no merchant key
        // appended, unlike WeChat Pay's app signature, which appends "&key=" and the merchant's
        // API key before hashing, so WeChat would not accept this request.
        String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase();
        JSONObject onlinePay = CloudServer.json("app_id", appId, "noncestr", nonce, "partner_id", partnerId,
                "prepay_id", prepayId, "sign", sign, "timestamp", timestamp);
        return CloudServer.json("order_id", order.getString("order_id"), "order_type", 0,
                "goods_name", order.getString("goods_name"), "online_pay", onlinePay);
    }

    private synchronized Object balanceAll(Call call) {
        Account account = users.user(call);
        JSONArray list = new JSONArray();
        for (Object item : orgs.organizeList(account)) {
            JSONObject org = (JSONObject) item;
            JSONObject balance = balance(account, org.getString("org_id"));
            list.add(CloudServer.json("org_id", org.getString("org_id"), "org_name", org.getString("name"),
                    "balance", balance.getIntValue("balance"), "payment", payment(account, org.getString("org_id")),
                    "invite_right", balance.getIntValue("invite_right"), "shared_status", org.getIntValue("share_status")));
        }
        int page = Math.max(1, call.integer("page", 1));
        int size = call.integer("page_size", 0);
        if (size > 0) {
            List<Object> part = new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
            list = new JSONArray(part);
        }
        return CloudServer.json("list", list);
    }

    private synchronized Object inviteRight(Call call) {
        Account account = users.user(call);
        int right = call.integer("invite_right", -1);
        if (right != 0 && right != 1) {
            throw new Failure(4001, "邀请权限参数错误");
        }
        String orgId = call.str("org_id");
        if (orgId == null || orgId.isEmpty()) {
            for (Object org : orgs.organizeList(account)) {
                balance(account, ((JSONObject) org).getString("org_id")).put("invite_right", right);
            }
            return null;
        }
        orgs.checkIn(orgId, account);
        balance(account, orgId).put("invite_right", right);
        return null;
    }

    /** The paid cloud-storage orders holding the device, as its packages (open_states 1: the one in effect). */
    private synchronized Object recordPackages(Call call) {
        users.user(call);
        String deviceId = call.str("device_id");
        JSONArray list = new JSONArray();
        for (JSONObject order : orders.values()) {
            JSONObject device = order.getIntValue("order_type") == STORAGE_CLOUD && status(order) == PAID ? deviceOf(order, deviceId) : null;
            if (device != null) {
                list.add(cloudPackage(order, device, deviceId));
            }
        }
        return CloudServer.json("list", list);
    }

    /** A paid cloud-storage order as a package of the device (open_states 1: the one in effect). */
    private JSONObject cloudPackage(JSONObject order, JSONObject device, String deviceId) {
        return CloudServer.json("order_id", order.getString("order_id"), "goods_name", order.getString("goods_name"),
                "icon_url", order.getString("icon_url"), "is_system", order.getIntValue("is_system"),
                "record_type", order.getIntValue("record_type"), "deadline", device.getLongValue("deadline"),
                "ttl", Math.max(0, device.getLongValue("deadline") - now()),
                "open_states", order.getString("order_id").equals(effective.get(deviceId)) ? 1 : 0);
    }

    /**
     * The device's cloud storage (the package in effect on it, else its newest paid one; none when
     * nothing was paid) and its paid AI services, as user/package/effective answers them.
     */
    public synchronized JSONObject effective(String deviceId) {
        JSONObject scloud = null;
        JSONArray skus = new JSONArray();
        for (JSONObject order : orders.values()) {
            JSONObject device = status(order) == PAID ? deviceOf(order, deviceId) : null;
            if (device != null && order.getIntValue("order_type") == SKU) {
                skus.add(CloudServer.json("sku_id", order.getString("sku_id"), "sku_name", order.getString("sku_name"),
                        "icon_url", order.getString("icon_url"), "deadline", device.getLongValue("deadline")));
            } else if (device != null && (scloud == null || scloud.getIntValue("open_states") == 0)) {
                scloud = cloudPackage(order, device, deviceId);
            }
        }
        return CloudServer.json("scloud", scloud, "sku_list", skus);
    }

    /** Puts a paid cloud-storage package of the device in effect on it. */
    private synchronized Object recordPackageEffective(Call call) {
        users.user(call);
        String deviceId = call.str("device_id");
        JSONObject order = orders.get(String.valueOf(call.str("order_id")));
        JSONObject device = order == null || order.getIntValue("order_type") != STORAGE_CLOUD || status(order) != PAID ? null
                : deviceOf(order, deviceId);
        if (device == null) {
            throw new Failure(1, "套餐不存在或未支付");
        }
        effective.put(deviceId, order.getString("order_id"));
        return CloudServer.json("device_id", deviceId, "device_name", device.getString("device_name"),
                "device_url", device.getString("device_url"), "deadline", device.getLongValue("deadline"),
                "ttl", Math.max(0, device.getLongValue("deadline") - now()), "open_state", 1, "pay_state", PAID);
    }

    private static JSONObject deviceOf(JSONObject order, String deviceId) {
        for (Object device : order.getJSONArray("device_ids")) {
            if (((JSONObject) device).getString("device_id").equals(deviceId)) {
                return (JSONObject) device;
            }
        }
        return null;
    }

    private JSONObject create(Account account, int type, String orgId, int kind, String goodsName, int amount, List<String> deviceIds) {
        String orgName = "";
        for (Object org : orgs.organizeList(account)) {
            if (((JSONObject) org).getString("org_id").equals(orgId)) {
                orgName = ((JSONObject) org).getString("name");
            }
        }
        if (orgId == null || orgName.isEmpty()) {
            throw new Failure(5201, "机构不存在");
        }
        JSONArray devices = new JSONArray();
        for (String deviceId : deviceIds) {
            JSONObject device = orgs.device(deviceId);
            devices.add(CloudServer.json("device_id", deviceId, "device_name", device == null ? deviceId : device.getString("name"),
                    "device_sn", device == null ? deviceId : device.getString("device_sn"),
                    "product_code", device == null ? "" : device.getString("product_code"),
                    "device_url", device == null ? "" : device.getString("device_url"),
                    "channel_id", 0, "channel_name", "", "startline", 0, "deadline", 0));
        }
        String orderId = String.format("%s%06d", type == SKU ? "SKU" : "REC", nextOrderId++);
        String name = goodsName == null || goodsName.isEmpty() ? (type == SKU ? "AI服务" : "云存储") : goodsName;
        JSONObject order = CloudServer.json("order_id", orderId, "order_type", type, "goods_type", type, "sku_type", type,
                "sku_name", name, "sku_id", "sku-" + type + "-" + kind, "aglo_type", kind, "cmind_id", kind, "cmind_name", name,
                "template_id", type == SKU && SmartServices.CATALOGUE.containsKey(kind) ? SmartServices.CATALOGUE.get(kind).template : kind, "type_name", type == SKU ? "AI服务" : "云存储", "goods_name", name,
                "goods_count", Math.max(1, devices.size()), "amount", amount, "payment_time", 0,
                "user_id", account.userId, "user_name", account.nickName, "status", UNPAID, "device_ids", devices,
                "create_time", now(), "payment_type", 1, "icon_url", "", "org_id", orgId, "org_name", orgName,
                "app_id", account.appId == null ? "" : account.appId, "is_system", 0, "pay_id", "", "pay_bank", "",
                "external_order_paytype", "", "pos_id", "", "record_type", 0);
        orders.put(orderId, order);
        buyers.put(orderId, account);
        return order;
    }

    private JSONObject own(Call call) {
        Account account = users.user(call);
        JSONObject order = orders.get(String.valueOf(call.str("order_id")));
        if (order == null || buyers.get(order.getString("order_id")) != account) {
            throw new Failure(6001, "订单不存在");
        }
        return order;
    }

    /** The order's status; an unpaid one past its 15 minutes becomes cancelled. */
    private int status(JSONObject order) {
        if (order.getIntValue("status") == UNPAID && now() - order.getLongValue("create_time") > PAY_SECONDS) {
            order.put("status", CANCEL);
        }
        return order.getIntValue("status");
    }

    private JSONObject balance(Account account, String orgId) {
        return balances.computeIfAbsent(account.userId + "#" + orgId, key -> CloudServer.json("balance", 0, "invite_right", 0));
    }

    /** What the account has paid for the organisation's orders, in cents. */
    private int payment(Account account, String orgId) {
        int sum = 0;
        for (JSONObject order : orders.values()) {
            if (buyers.get(order.getString("order_id")) == account && orgId.equals(order.getString("org_id")) && status(order) == PAID) {
                sum += order.getIntValue("amount");
            }
        }
        return sum;
    }

    private Account account(String phone) {
        Account account = users.account(phone);
        if (account == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return account;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
