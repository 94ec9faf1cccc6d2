// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the organisations and spaces area. It keeps in memory the organisations the accounts create
// (name, trade, contact), their spaces in order with the devices (cameras) in each, their members
// with the spaces each may see, the invitations (posted to the invitee as messages, MessageStore),
// and per account the order of its organisations and the one it switched to; it answers the
// /v1/udo/organize/... and /v1/udo/space/... calls from them. An organisation's creator manages it;
// a member sees it shared (share_status 2) with the spaces given to them.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.MessageStore.Message;
import standin.UserStore.Account;

public final class OrgStore {

    /** share_status of an organisation and its spaces for an account: created by it, or shared with it. */
    public static final int OWN = 1;
    public static final int SHARED = 2;

    /** Trade codes (OrgTradeType and the add screen's list) and their names. */
    private static final Map<Integer, String> TRADES = Map.of(1, "幼儿园", 2, "养老院", 3, "商铺", 4, "居家");
    private static final int SPACE_NAME_MAX = 12;

    static final class Org {
        final String orgId;
        final Account owner;
        final long createTime;
        String name;
        int tradeType;
        String telNum = "";
        String address = "";
        String bgUrl = "";
        long updateTime;
        final List<Space> spaces = new ArrayList<>();
        /** user id → member. */
        final Map<String, Member> members = new LinkedHashMap<>();

        Org(String orgId, Account owner, long now) {
            this.orgId = orgId;
            this.owner = owner;
            this.createTime = now;
            this.updateTime = now;
        }
    }

    static final class Space {
        final String spaceId;
        final Org org;
        final long createTime;
        String name;
        String bgUrl = "";
        /** The devices' records (dev.DevBean fields) in the order they were put here. */
        final List<JSONObject> devices = new ArrayList<>();

        Space(String spaceId, Org org, String name, long now) {
            this.spaceId = spaceId;
            this.org = org;
            this.name = name;
            this.createTime = now;
        }
    }

    static final class Member {
        final Account account;
        final Set<String> spaceIds = new LinkedHashSet<>();

        Member(Account account) {
            this.account = account;
        }
    }

    static final class Invite {
        final Org org;
        final Account from;
        final Account to;
        final List<String> spaceIds;
        final Message message;
        int status = MessageStore.PENDING;

        Invite(Org org, Account from, Account to, List<String> spaceIds, Message message) {
            this.org = org;
            this.from = from;
            this.to = to;
            this.spaceIds = spaceIds;
            this.message = message;
        }
    }

    private final UserStore users;
    private final MessageStore messages;
    private final Map<String, Org> orgs = new LinkedHashMap<>();
    private final Map<String, Space> spaces = new HashMap<>();
    /** invite id (the invitation message's msg_id) → invitation. */
    private final Map<String, Invite> invites = new LinkedHashMap<>();
    /** user id → the ids of the account's organisations in its order. */
    private final Map<String, List<String>> orders = new HashMap<>();
    /** user id → the organisation the account switched to last. */
    private final Map<String, String> current = new HashMap<>();
    private int nextOrgId = 10001;
    private int nextSpaceId = 20001;

    public OrgStore(UserStore users, MessageStore messages) {
        this.users = users;
        this.messages = messages;
    }

    public void register(CloudServer server) {
        String org = "/v1/udo/organize/";
        server.post(org + "list", this::list);
        server.post(org + "add", this::add);
        server.post(org + "detail", this::detail);
        server.post(org + "update", this::update);
        server.post(org + "del", this::delete);
        server.post(org + "sort", this::sort);
        server.post(org + "refresh_token", this::switchTo);
        server.post(org + "invite", this::invite);
        server.post(org + "invite/confirm", this::confirmInvite);
        server.post(org + "manager/info", this::managerInfo);
        server.post(org + "manager/update", this::managerUpdate);
        server.post(org + "manager/cancel", this::managerCancel);
        String space = "/v1/udo/space/";
        server.post(space + "list", this::spaceList);
        server.post(space + "add", this::spaceAdd);
        server.post(space + "update", this::spaceUpdate);
        server.post(space + "del", this::spaceDelete);
        server.post(space + "sort", this::spaceSort);
    }

    public synchronized void clear() {
        orgs.clear();
        spaces.clear();
        invites.clear();
        orders.clear();
        current.clear();
        nextOrgId = 10001;
        nextSpaceId = 20001;
    }

    /** Creates an organisation owned by the account of this phone; returns its org_id. */
    public synchronized String addOrg(String ownerPhone, String name, int tradeType) {
        return create(account(ownerPhone), name, tradeType).orgId;
    }

    /** Adds a space at the end of an organisation's spaces; returns its space_id. */
    public synchronized String addSpace(String orgId, String name) {
        Org org = orgs.get(orgId);
        if (org == null) {
            throw new IllegalArgumentException("no organisation " + orgId);
        }
        return createSpace(org, name).spaceId;
    }

    /** Makes the account of this phone a member of the organisation who may see these spaces. */
    public synchronized void addMember(String orgId, String phone, String... spaceIds) {
        Org org = orgs.get(orgId);
        if (org == null) {
            throw new IllegalArgumentException("no organisation " + orgId);
        }
        join(org, account(phone), List.of(spaceIds));
    }

    /**
     * Puts a device (camera) in a space, with the settings a camera starts with (DeviceStore.putSettings);
     * returns its record (dev.DevBean's fields), which the caller may change (online_status,
     * sleep_status, ...) and which the answers show as it is.
     */
    public synchronized JSONObject addDevice(String spaceId, String deviceId, String name) {
        Space space = spaces.get(spaceId);
        if (space == null || spaceOf(deviceId) != null) {
            throw new IllegalArgumentException(space == null ? "no space " + spaceId : "device " + deviceId + " is in a space already");
        }
        JSONObject device = CloudServer.json("device_id", deviceId, "name", name, "alias_name", name,
                "device_type", "camera", "product_code", "IPC", "device_status", 1, "bind_status", 1,
                "online_status", 1, "sleep_status", 2, "ai_support", 1, "iot_version", 2, "symphony_id", deviceId,
                "device_sn", deviceId, "software_version", "1.0.0", "user_id", space.org.owner.userId);
        DeviceStore.putSettings(device);
        space.devices.add(device);
        return device;
    }

    /** Takes a device out of its space; false when no space holds it. */
    public synchronized boolean removeDevice(String deviceId) {
        Space space = spaceOf(deviceId);
        return space != null && space.devices.removeIf(device -> deviceId.equals(device.getString("device_id")));
    }

    /** The record of a device put in a space, or null. */
    public synchronized JSONObject device(String deviceId) {
        Space space = spaceOf(deviceId);
        return space == null ? null : deviceIn(space, deviceId);
    }

    /** The organisations of the account of this phone as organize/list answers them (OrgBean), in its order. */
    public synchronized List<JSONObject> orgs(String phone) {
        List<JSONObject> list = new ArrayList<>();
        for (Object org : organizeList(account(phone))) {
            list.add((JSONObject) org);
        }
        return list;
    }

    /** The account's organisations (OrgBean) in its order, with the spaces it may see and their devices. */
    synchronized JSONArray organizeList(Account account) {
        JSONArray list = new JSONArray();
        for (Org org : orgsOf(account)) {
            list.add(orgJson(org, account));
        }
        return list;
    }

    /** The invitations the account has not answered, as messages (MsgInfo). */
    synchronized JSONArray pendingInvites(Account account) {
        JSONArray list = new JSONArray();
        for (Invite invite : invites.values()) {
            JSONObject message = invite.status == MessageStore.PENDING && invite.to.userId.equals(account.userId)
                    && orgs.get(invite.org.orgId) == invite.org ? messages.json(invite.message) : null;
            if (message != null) {
                list.add(message);
            }
        }
        return list;
    }

    /** Refuses (5201) an organisation that doesn't exist or that the account is not in. */
    synchronized void checkIn(String orgId, Account account) {
        org(orgId, account);
    }

    synchronized Space spaceOf(String deviceId) {
        for (Space space : spaces.values()) {
            if (deviceIn(space, deviceId) != null) {
                return space;
            }
        }
        return null;
    }

    synchronized boolean sees(Account account, Space space) {
        Member member = space.org.members.get(account.userId);
        return isOwner(space.org, account) || member != null && member.spaceIds.contains(space.spaceId);
    }

    static JSONObject deviceIn(Space space, String deviceId) {
        for (JSONObject device : space.devices) {
            if (device.getString("device_id").equals(deviceId)) {
                return device;
            }
        }
        return null;
    }

    private synchronized Object list(Call call) {
        return CloudServer.json("organize_list", organizeList(users.user(call)));
    }

    private synchronized Object add(Call call) {
        Account account = users.user(call);
        Org org = create(account, call.str("name"), call.integer("trade_type", 0));
        org.telNum = call.str("tel_num") == null ? account.phone : call.str("tel_num");
        org.address = call.str("address") == null ? "" : call.str("address");
        return users.newTokens(call);
    }

    private synchronized Object detail(Call call) {
        Account account = users.user(call);
        return orgJson(org(call.str("org_id"), account), account);
    }

    private synchronized Object update(Call call) {
        Account account = users.user(call);
        Org org = owned(call.str("org_id"), account);
        if (call.str("name") != null) {
            org.name = orgName(account, call.str("name"), org);
        }
        if (call.str("bg_url") != null) {
            org.bgUrl = call.str("bg_url");
        }
        if (call.str("tel_num") != null) {
            org.telNum = call.str("tel_num");
        }
        if (call.str("address") != null) {
            org.address = call.str("address");
        }
        org.updateTime = now();
        return users.newTokens(call);
    }

    private synchronized Object delete(Call call) {
        Account account = users.user(call);
        Org org = owned(call.str("org_id"), account);
        if (!org.spaces.isEmpty()) {
            throw new Failure(5203, "该组织下仍有空间或设备，请先移除后再删除");
        }
        orgs.remove(org.orgId);
        orders.values().forEach(ids -> ids.remove(org.orgId));
        current.values().removeIf(org.orgId::equals);
        return users.newTokens(call);
    }

    /** Puts the given organisations in the given order, in the places they held among the account's. */
    private synchronized Object sort(Call call) {
        Account account = users.user(call);
        reorder(orderOf(account), ids(call, "org_id"), "组织不存在或已删除");
        return users.newTokens(call);
    }

    /** Switches the account to an organisation (the home page selects it); answers a new token pair. */
    private synchronized Object switchTo(Call call) {
        Account account = users.user(call);
        current.put(account.userId, org(call.str("org_id"), account).orgId);
        return users.newTokens(call);
    }

    private synchronized Object invite(Call call) {
        Account account = users.user(call);
        Org org = owned(call.str("org_id"), account);
        String phone = call.str("manager_phone_num");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure(4001, "请输入正确的手机号");
        }
        Account to = users.account(phone);
        if (to == null) {
            throw new Failure(5102, "该手机号未注册");
        }
        if (isOwner(org, to)) {
            throw new Failure(5204, "不能邀请自己");
        }
        if (org.members.containsKey(to.userId)) {
            throw new Failure(5205, "该用户已是组织成员");
        }
        for (Invite invite : invites.values()) {
            if (invite.org == org && invite.to.userId.equals(to.userId) && invite.status == MessageStore.PENDING) {
                throw new Failure(5206, "已邀请该用户，请等待对方确认");
            }
        }
        List<String> spaceIds = spaceIds(org, call.body.getJSONArray("space_id"));
        if (spaceIds.isEmpty()) {
            throw new Failure(4001, "请选择可查看的空间");
        }
        sendInvite(org, account, to, spaceIds);
        return null;
    }

    /** The owner of the organisation invites the account of this phone to see these spaces, as the invite call does; returns the invitation's msg_id. */
    public synchronized String invite(String orgId, String phone, String... spaceIds) {
        Org org = orgs.get(orgId);
        if (org == null) {
            throw new IllegalArgumentException("no organisation " + orgId);
        }
        return sendInvite(org, org.owner, account(phone), List.of(spaceIds)).msgId;
    }

    private Message sendInvite(Org org, Account from, Account to, List<String> spaceIds) {
        Message message = messages.post(to.userId, MessageStore.TYPE_ORG, org.name,
                from.nickName + "（" + from.phone + "）邀请您加入组织“" + org.name + "”",
                MessageStore.ROLE_ANSWER, MessageStore.PENDING, org.tradeType);
        message.bgUrl = org.bgUrl;
        invites.put(message.msgId, new Invite(org, from, to, spaceIds, message));
        return message;
    }

    /** Answers an invitation: 2 agrees (the account joins with the spaces offered), 3 refuses; the inviter is told. */
    private synchronized Object confirmInvite(Call call) {
        Account account = users.user(call);
        Invite invite = invites.get(String.valueOf(call.str("invite_id")));
        if (invite == null || !invite.to.userId.equals(account.userId)) {
            throw new Failure(5208, "邀请不存在");
        }
        int status = call.integer("invite_status", 0);
        if (status != MessageStore.AGREED && status != MessageStore.REFUSED) {
            throw new Failure(4001, "邀请状态错误");
        }
        if (invite.status != MessageStore.PENDING) {
            throw new Failure(5209, invite.status == MessageStore.AGREED ? "您已同意该邀请" : "您已拒绝该邀请");
        }
        Org org = invite.org;
        if (orgs.get(org.orgId) != org) {
            throw new Failure(5201, "组织不存在或已删除");
        }
        invite.status = status;
        messages.answer(invite.message, status);
        if (status == MessageStore.AGREED) {
            join(org, account, invite.spaceIds);
        }
        messages.post(invite.from.userId, MessageStore.TYPE_ORG, org.name, account.nickName + "（" + account.phone + "）"
                        + (status == MessageStore.AGREED ? "已同意" : "已拒绝") + "加入组织“" + org.name + "”",
                MessageStore.ROLE_NOTICE, status, org.tradeType);
        return users.newTokens(call);
    }

    /** A member with all the organisation's spaces, share_use_status 1 on those the member may see. */
    private synchronized Object managerInfo(Call call) {
        Account account = users.user(call);
        Org org = org(call.str("org_id"), account);
        Member member = member(org, call.str("manager_user_id"));
        if (!isOwner(org, account) && !member.account.userId.equals(account.userId)) {
            throw new Failure(5202, "只有组织的创建者可以进行此操作");
        }
        JSONArray spaceList = new JSONArray();
        for (Space space : org.spaces) {
            spaceList.add(spaceJson(space, account, member.spaceIds.contains(space.spaceId) ? 1 : 0));
        }
        JSONObject info = managerJson(member);
        info.remove("status");
        info.put("space_list", spaceList);
        return info;
    }

    private synchronized Object managerUpdate(Call call) {
        Account account = users.user(call);
        Org org = owned(call.str("org_id"), account);
        Member member = member(org, call.str("manager_user_id"));
        List<String> spaceIds = spaceIds(org, call.body.getJSONArray("space_id"));
        member.spaceIds.clear();
        member.spaceIds.addAll(spaceIds);
        return null;
    }

    /** Removes a member: the creator removes anyone, a member removes itself (leaves). */
    private synchronized Object managerCancel(Call call) {
        Account account = users.user(call);
        Org org = org(call.str("org_id"), account);
        Member member = null;
        for (Member each : org.members.values()) {
            if (each.account.phone.equals(call.str("manager_phone_num"))) {
                member = each;
            }
        }
        if (member == null) {
            throw new Failure(5210, "该成员不存在");
        }
        if (!isOwner(org, account) && !member.account.userId.equals(account.userId)) {
            throw new Failure(5202, "只有组织的创建者可以进行此操作");
        }
        org.members.remove(member.account.userId);
        orderOf(member.account).remove(org.orgId);
        current.remove(member.account.userId, org.orgId);
        return null;
    }

    private synchronized Object spaceList(Call call) {
        Account account = users.user(call);
        Org org = org(call.str("org_id"), account);
        JSONArray list = new JSONArray();
        for (Space space : org.spaces) {
            if (sees(account, space)) {
                list.add(spaceJson(space, account, 1));
            }
        }
        return CloudServer.json("space_list", list);
    }

    private synchronized Object spaceAdd(Call call) {
        Account account = users.user(call);
        Org org = owned(call.str("parent_space_id"), account);
        Space space = createSpace(org, call.str("name"));
        space.bgUrl = call.str("bg_url") == null ? "" : call.str("bg_url");
        return CloudServer.json("user_id", account.userId, "org_id", org.orgId, "space_id", space.spaceId,
                "name", space.name, "bg_url", space.bgUrl, "select_status", 0);
    }

    private synchronized Object spaceUpdate(Call call) {
        Space space = ownedSpace(call.str("space_id"), users.user(call));
        space.name = spaceName(space.org, call.str("name"), space);
        return null;
    }

    private synchronized Object spaceDelete(Call call) {
        Space space = ownedSpace(call.str("space_id"), users.user(call));
        if (!space.devices.isEmpty()) {
            throw new Failure(5212, "该空间下仍有设备，请先移除后再删除");
        }
        space.org.spaces.remove(space);
        spaces.remove(space.spaceId);
        space.org.members.values().forEach(member -> member.spaceIds.remove(space.spaceId));
        invites.values().forEach(invite -> invite.spaceIds.remove(space.spaceId));
        return null;
    }

    /** Puts the given spaces (of one organisation) in the given order, in the places they held. */
    private synchronized Object spaceSort(Call call) {
        Account account = users.user(call);
        List<String> ids = ids(call, "space_list");
        if (ids.isEmpty()) {
            return null;
        }
        Org org = ownedSpace(ids.get(0), account).org;
        List<String> order = new ArrayList<>();
        for (Space space : org.spaces) {
            order.add(space.spaceId);
        }
        reorder(order, ids, "空间不存在或已删除");
        org.spaces.clear();
        for (String id : order) {
            org.spaces.add(spaces.get(id));
        }
        return null;
    }

    private Org create(Account account, String name, int tradeType) {
        name = orgName(account, name, null);
        if (!TRADES.containsKey(tradeType)) {
            throw new Failure(4001, "请选择行业类型");
        }
        Org org = new Org(String.valueOf(nextOrgId++), account, now());
        org.name = name;
        org.tradeType = tradeType;
        org.telNum = account.phone;
        orgs.put(org.orgId, org);
        orderOf(account).add(org.orgId);
        return org;
    }

    private Space createSpace(Org org, String name) {
        Space space = new Space(String.valueOf(nextSpaceId++), org, spaceName(org, name, null), now());
        org.spaces.add(space);
        spaces.put(space.spaceId, space);
        return space;
    }

    private void join(Org org, Account account, List<String> spaceIds) {
        Member member = org.members.computeIfAbsent(account.userId, id -> new Member(account));
        for (String spaceId : spaceIds) {
            if (spaces.containsKey(spaceId) && spaces.get(spaceId).org == org) {
                member.spaceIds.add(spaceId);
            }
        }
        if (!orderOf(account).contains(org.orgId)) {
            orderOf(account).add(org.orgId);
        }
    }

    private JSONObject orgJson(Org org, Account account) {
        JSONArray spaceList = new JSONArray();
        for (Space space : org.spaces) {
            if (sees(account, space)) {
                spaceList.add(spaceJson(space, account, 1));
            }
        }
        JSONArray managers = new JSONArray();
        for (Member member : org.members.values()) {
            managers.add(managerJson(member));
        }
        List<Org> own = orgsOf(account);
        Org selected = own.contains(orgs.get(current.get(account.userId))) ? orgs.get(current.get(account.userId))
                : own.isEmpty() ? null : own.get(0);
        return CloudServer.json("user_id", org.owner.userId, "name", org.name, "trade_type", org.tradeType,
                "trade_name", TRADES.get(org.tradeType), "bg_url", org.bgUrl, "tel_num", org.telNum,
                "address", org.address, "org_id", org.orgId, "create_time", org.createTime, "update_time", org.updateTime,
                "share_status", isOwner(org, account) ? OWN : SHARED, "index", own.indexOf(org),
                "select_status", org == selected ? 1 : 0, "space_list", spaceList, "manager_list", managers);
    }

    private JSONObject spaceJson(Space space, Account account, int shareUseStatus) {
        Org org = space.org;
        int share = isOwner(org, account) ? OWN : SHARED;
        JSONArray devices = new JSONArray();
        for (JSONObject device : space.devices) {
            JSONObject copy = new JSONObject(true);
            copy.putAll(device);
            copy.put("space_id", space.spaceId);
            copy.put("space_name", space.name);
            copy.put("share_status", share);
            devices.add(copy);
        }
        JSONArray managers = new JSONArray();
        for (Member member : org.members.values()) {
            if (member.spaceIds.contains(space.spaceId)) {
                managers.add(managerJson(member));
            }
        }
        return CloudServer.json("user_id", org.owner.userId, "space_id", space.spaceId, "parent_space_id", org.orgId,
                "org_id", org.orgId, "name", space.name, "bg_url", space.bgUrl, "index", org.spaces.indexOf(space),
                "type", 0, "select_status", 0, "share_status", share, "create_time", space.createTime,
                "share_use_status", shareUseStatus, "device_list", devices, "manager_list", managers);
    }

    private static JSONObject managerJson(Member member) {
        Account account = member.account;
        return CloudServer.json("manager_user_id", account.userId, "manager_phone_num", account.phone,
                "manager_note", account.nickName, "manager_avatar", account.avatar,
                "last_login_time", account.lastLoginTime, "status", 1);
    }

    private List<Org> orgsOf(Account account) {
        List<Org> list = new ArrayList<>();
        for (String orgId : orderOf(account)) {
            Org org = orgs.get(orgId);
            if (org != null && (isOwner(org, account) || org.members.containsKey(account.userId))) {
                list.add(org);
            }
        }
        return list;
    }

    private List<String> orderOf(Account account) {
        return orders.computeIfAbsent(account.userId, id -> new ArrayList<>());
    }

    private static boolean isOwner(Org org, Account account) {
        return org.owner.userId.equals(account.userId);
    }

    private Org org(String orgId, Account account) {
        Org org = orgId == null ? null : orgs.get(orgId);
        if (org == null || !isOwner(org, account) && !org.members.containsKey(account.userId)) {
            throw new Failure(5201, "组织不存在或已删除");
        }
        return org;
    }

    private Org owned(String orgId, Account account) {
        Org org = org(orgId, account);
        if (!isOwner(org, account)) {
            throw new Failure(5202, "只有组织的创建者可以进行此操作");
        }
        return org;
    }

    private Space ownedSpace(String spaceId, Account account) {
        Space space = spaceId == null ? null : spaces.get(spaceId);
        if (space == null || !sees(account, space)) {
            throw new Failure(5211, "空间不存在或已删除");
        }
        owned(space.org.orgId, account);
        return space;
    }

    private static Member member(Org org, String userId) {
        Member member = userId == null ? null : org.members.get(userId);
        if (member == null) {
            throw new Failure(5210, "该成员不存在");
        }
        return member;
    }

    /** The ids of spaces of this organisation; any other id is refused. */
    private List<String> spaceIds(Org org, JSONArray ids) {
        List<String> list = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            Space space = spaces.get(ids.getString(i));
            if (space == null || space.org != org) {
                throw new Failure(5211, "空间不存在或已删除");
            }
            if (!list.contains(space.spaceId)) {
                list.add(space.spaceId);
            }
        }
        return list;
    }

    private String orgName(Account account, String name, Org self) {
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) {
            throw new Failure(4001, "组织名称不能为空");
        }
        for (Org org : orgs.values()) {
            if (org != self && isOwner(org, account) && org.name.equals(name)) {
                throw new Failure(5213, "组织名称已存在");
            }
        }
        return name;
    }

    /** Not empty, no spaces, at most 12 characters, not the name of another space of the organisation. */
    private static String spaceName(Org org, String name, Space self) {
        if (name == null || name.isEmpty() || name.matches(".*[\\s\\u3000].*")) {
            throw new Failure(4001, "空间名称不能为空，且不能包含空格");
        }
        if (name.codePointCount(0, name.length()) > SPACE_NAME_MAX) {
            throw new Failure(4001, "空间名称最多" + SPACE_NAME_MAX + "个字");
        }
        for (Space space : org.spaces) {
            if (space != self && space.name.equals(name)) {
                throw new Failure(5214, "空间名称已存在");
            }
        }
        return name;
    }

    private static List<String> ids(Call call, String key) {
        JSONArray array = call.body.getJSONArray(key);
        if (array == null) {
            throw new Failure(4001, "排序参数错误");
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            ids.add(array.getString(i));
        }
        return ids;
    }

    /** Puts the given ids in the given order into the places they take in order. */
    private static void reorder(List<String> order, List<String> ids, String unknown) {
        List<Integer> places = new ArrayList<>();
        for (String id : ids) {
            int place = order.indexOf(id);
            if (place < 0 || places.contains(place)) {
                throw new Failure(5201, unknown);
            }
            places.add(place);
        }
        places.sort(null);
        for (int i = 0; i < ids.size(); i++) {
            order.set(places.get(i), ids.get(i));
        }
    }

    private Account account(String phone) {
        Account account = users.account(phone);
        if (account == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return account;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
