// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the message area. It keeps in memory each account's messages (organisation invitations
// and their answers, posted by OrgStore, and the system messages tests add) and its alarm notify
// setting, and answers the /v1/udo/msg/... calls from them. Alarm events are EventStore's.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class MessageStore {

    /** Organisation messages (invitations, their answers, notices): the type the invite tab and the system list ask for. */
    public static final int TYPE_ORG = 2;
    /** role_type of a message the receiver answers (accept/reject), and of one that only informs. */
    public static final int ROLE_ANSWER = 1;
    public static final int ROLE_NOTICE = 2;
    /** ctr_status of an invitation: waiting, agreed, refused. */
    public static final int PENDING = 1;
    public static final int AGREED = 2;
    public static final int REFUSED = 3;

    public static final class Message {
        public final String msgId;
        public final String userId;
        public final int type;
        public final long createTime;
        String name;
        String bgUrl = "";
        String context;
        int status;
        int ctrStatus;
        int sysType = 1;
        int roleType = ROLE_NOTICE;
        int tradeType;

        Message(String msgId, String userId, int type, long createTime) {
            this.msgId = msgId;
            this.userId = userId;
            this.type = type;
            this.createTime = createTime;
        }

        JSONObject toJson() {
            return CloudServer.json("msg_id", msgId, "name", name, "bg_url", bgUrl, "create_time", createTime,
                    "status", status, "context", context, "ctr_status", ctrStatus, "sys_type", sysType,
                    "role_type", roleType, "trade_type", tradeType);
        }
    }

    private final UserStore users;
    /** user id → messages, oldest first. */
    private final Map<String, List<Message>> messages = new HashMap<>();
    /** user id → notify setting (MsgConfigData). */
    private final Map<String, JSONObject> notifyConfigs = new HashMap<>();
    private int nextMsgId = 30001;

    public MessageStore(UserStore users) {
        this.users = users;
    }

    public void register(CloudServer server) {
        String base = "/v1/udo/msg/";
        server.post(base + "list", this::list);
        server.post(base + "del", this::delete);
        server.post(base + "notify_config", this::notifyConfig);
        server.post(base + "set_notify_config", this::setNotifyConfig);
    }

    public synchronized void clear() {
        messages.clear();
        notifyConfigs.clear();
        nextMsgId = 30001;
    }

    /** Adds a message that only informs (a system message) for the account of this phone; returns its msg_id. */
    public synchronized String addMessage(String phone, int type, String name, String context) {
        return post(account(phone).userId, type, name, context, ROLE_NOTICE, 0, 0).msgId;
    }

    /** The messages of the account of this phone as the app reads them (MsgInfo), newest first. */
    public synchronized List<JSONObject> messages(String phone) {
        List<JSONObject> list = new ArrayList<>();
        for (Message message : of(account(phone).userId)) {
            list.add(0, message.toJson());
        }
        return list;
    }

    private Account account(String phone) {
        Account account = users.account(phone);
        if (account == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return account;
    }

    synchronized Message post(String userId, int type, String name, String context, int roleType, int ctrStatus, int tradeType) {
        Message message = new Message(String.valueOf(nextMsgId++), userId, type, System.currentTimeMillis() / 1000);
        message.name = name;
        message.context = context;
        message.roleType = roleType;
        message.ctrStatus = ctrStatus;
        message.tradeType = tradeType;
        of(userId).add(message);
        return message;
    }

    synchronized void answer(Message message, int ctrStatus) {
        message.ctrStatus = ctrStatus;
        message.status = 1;
    }

    /** The message as the app reads it (MsgInfo), or null once its receiver deleted it. */
    synchronized JSONObject json(Message message) {
        return of(message.userId).contains(message) ? message.toJson() : null;
    }

    private List<Message> of(String userId) {
        return messages.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private synchronized Object list(Call call) {
        Account account = users.user(call);
        int type = call.integer("type", TYPE_ORG);
        int page = Math.max(1, call.integer("page", 1));
        int pageSize = call.integer("page_size", 10);
        if (pageSize <= 0) {
            throw new Failure(4001, "分页参数错误");
        }
        List<Message> own = of(account.userId);
        JSONArray list = new JSONArray();
        int skip = (page - 1) * pageSize;
        for (int i = own.size() - 1; i >= 0 && list.size() < pageSize; i--) {
            if (own.get(i).type == type && skip-- <= 0) {
                list.add(own.get(i).toJson());
            }
        }
        return CloudServer.json("msg_list", list);
    }

    private synchronized Object delete(Call call) {
        Account account = users.user(call);
        JSONArray ids = call.body.getJSONArray("msg_id");
        if (ids == null || ids.isEmpty()) {
            throw new Failure(4001, "请选择要删除的消息");
        }
        if (!of(account.userId).removeIf(message -> ids.contains(message.msgId))) {
            throw new Failure(5401, "消息不存在或已删除");
        }
        return null;
    }

    private synchronized Object notifyConfig(Call call) {
        return config(users.user(call));
    }

    private synchronized Object setNotifyConfig(Call call) {
        Account account = users.user(call);
        String week = call.str("week");
        if (week == null || !week.matches("[01]{7}")) {
            throw new Failure(4001, "提醒日期格式错误");
        }
        JSONObject day = call.body.getJSONObject("day");
        JSONObject time = config(account).getJSONObject("day");
        if (day != null) {
            time = CloudServer.json("start_hour", hour(day, "start_hour"), "start_min", minute(day, "start_min"),
                    "end_hour", hour(day, "end_hour"), "end_min", minute(day, "end_min"));
        }
        notifyConfigs.put(account.userId, CloudServer.json("status", call.integer("status", 0), "week", week, "day", time));
        return null;
    }

    private JSONObject config(Account account) {
        return notifyConfigs.computeIfAbsent(account.userId, id -> CloudServer.json("status", 1, "week", "1111111",
                "day", CloudServer.json("start_hour", 0, "start_min", 0, "end_hour", 23, "end_min", 59)));
    }

    private static int hour(JSONObject day, String key) {
        int value = day.getIntValue(key);
        if (value < 0 || value > 24) {
            throw new Failure(4001, "提醒时间格式错误");
        }
        return value;
    }

    private static int minute(JSONObject day, String key) {
        int value = day.getIntValue(key);
        if (value < 0 || value > 59) {
            throw new Failure(4001, "提醒时间格式错误");
        }
        return value;
    }
}
