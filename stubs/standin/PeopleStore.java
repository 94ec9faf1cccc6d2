// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the people area. It keeps, per organisation (the one the account switched to, see
// SmartServices.scope), the tags (default and custom), the groups with their tags, the people of
// each group with their face photos (files of FileStore), attributes and review status (applicants
// who joined through a group's QR code wait for approval), and the people related to each person;
// it answers the /v2/ogp/app/group/..., /v2/ogp/app/tag..., person info and elder-guard relation
// calls from them; a person's i-apps are the bought services of the organisation. A face photo
// whose bytes match a stored person's is answered as similar.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class PeopleStore {

    /** A person's review status: waiting (an applicant), approved, rejected. */
    public static final int PENDING = 1;
    public static final int APPROVED = 2;
    public static final int REJECTED = 3;

    private static final List<String> DEFAULT_TAGS = List.of("家人", "员工", "访客");
    private static final String[] IMAGES = {"person_image_full_face", "person_image_left_side_face",
            "person_image_right_side_face", "person_image_overlook_face"};

    static final class Group {
        final String groupId;
        final boolean byDefault;
        final long createTime;
        String name;
        List<String> tags = new ArrayList<>();
        long updateTime;

        Group(String groupId, String name, boolean byDefault, long now) {
            this.groupId = groupId;
            this.name = name;
            this.byDefault = byDefault;
            this.createTime = now;
            this.updateTime = now;
        }
    }

    static final class Person {
        final String personId;
        final long createTime;
        String groupId;
        String name;
        int sex = 1;
        int age = 25;
        int status = APPROVED;
        String verifyText = "";
        final Map<String, String> images = new HashMap<>();
        final Set<String> related = new LinkedHashSet<>();

        Person(String personId, String groupId, String name, long now) {
            this.personId = personId;
            this.groupId = groupId;
            this.name = name;
            this.createTime = now;
        }

        String face() {
            return images.getOrDefault("person_image_full_face", "");
        }
    }

    /** What one organisation keeps. */
    static final class Book {
        final Map<String, Boolean> tags = new LinkedHashMap<>();
        final Map<String, Group> groups = new LinkedHashMap<>();
        final Map<String, Person> persons = new LinkedHashMap<>();
    }

    private final UserStore users;
    private final OrgStore orgs;
    private final FileStore files;
    private final Map<String, Book> books = new HashMap<>();
    private int nextId = 1;

    public PeopleStore(UserStore users, OrgStore orgs, FileStore files) {
        this.users = users;
        this.orgs = orgs;
        this.files = files;
    }

    public void register(CloudServer server) {
        String group = "/v2/ogp/app/group/";
        server.post(group + "list", this::groupList);
        server.post(group + "add", this::groupAdd);
        server.post(group + "update/{group_id}", this::groupUpdate);
        server.delete(group + "{group_id}", this::groupDelete);
        server.post(group + "person/list", this::personList);
        server.delete("/v2/ogp/app/group/person", this::personDelete);
        server.post(group + "person/verify", this::verify);
        server.post(group + "detail/list", call -> groupDetails(call, false));
        server.post(group + "selector/list", call -> groupDetails(call, true));
        server.post(group + "person/add", this::personAdd);
        server.post(group + "person/update/{person_id}", this::personUpdate);
        server.post("/v1/ogp/app/group/qrcode/{group_id}", this::qrcode);
        server.get("/v2/ogp/app/tag/list", this::tagList);
        server.post("/v2/ogp/app/tag/add", this::tagAdd);
        server.post("/v2/ogp/app/tag/update", this::tagUpdate);
        server.delete("/v2/ogp/app/tag", this::tagDelete);
        server.post("/v2/cmind/app/person/info", this::personInfo);
        server.post("/v1/cmind/app/elder_guard/rel_person_list", this::relPersons);
        server.post("/v1/cmind/app/elder_guard/person_rel_device_list", this::relDevices);
        server.post("/v2/cmind/app/elder_guard/add_rel_person", this::addRelPerson);
    }

    public synchronized void clear() {
        books.clear();
        nextId = 1;
    }

    /** Someone asks to join a group (as through its QR code) with a face photo URL; returns the applicant's person_id. */
    public synchronized String apply(String phone, String groupId, String name, String faceUrl) {
        Person person = newPerson(book(phone), group(book(phone), groupId), name);
        person.status = PENDING;
        person.images.put("person_image_full_face", faceUrl == null ? "" : faceUrl);
        return person.personId;
    }

    /** Adds an approved person to a group of the current organisation of the account of this phone; returns the person_id. */
    public synchronized String addPerson(String phone, String groupId, String name, String faceUrl) {
        Person person = newPerson(book(phone), group(book(phone), groupId), name);
        person.images.put("person_image_full_face", faceUrl == null ? "" : faceUrl);
        return person.personId;
    }

    /** Adds a group with these tags (new ones as custom tags) to the current organisation of the account of this phone; returns the group_id. */
    public synchronized String addGroup(String phone, String name, String... tags) {
        Book book = book(phone);
        Group group = new Group(newId("G"), name, false, now());
        for (String tag : tags) {
            book.tags.putIfAbsent(tag, false);
            group.tags.add(tag);
        }
        book.groups.put(group.groupId, group);
        return group.groupId;
    }

    /** The group_id of a group by name in the current organisation of the account of this phone, or null. */
    public synchronized String groupId(String phone, String name) {
        for (Group group : book(phone).groups.values()) {
            if (group.name.equals(name)) {
                return group.groupId;
            }
        }
        return null;
    }

    private synchronized Object groupList(Call call) {
        Book book = book(call);
        String keyword = call.str("group_name");
        // tags: the groups having any of them (none given: all)
        List<String> tags = call.body.getJSONArray("tags") == null ? List.of() : call.body.getJSONArray("tags").toJavaList(String.class);
        JSONArray groups = new JSONArray();
        for (Group group : ordered(book.groups.values(), call.integer("order_rule", 1))) {
            if ((keyword == null || keyword.isEmpty() || group.name.contains(keyword))
                    && (tags.isEmpty() || group.tags.stream().anyMatch(tags::contains))) {
                groups.add(groupJson(book, group));
            }
        }
        return CloudServer.json("groups", groups);
    }

    private synchronized Object groupAdd(Call call) {
        Book book = book(call);
        String name = groupName(book, call.str("group_name"), null);
        Group group = new Group(newId("G"), name, false, now());
        group.tags = tags(book, call.body.getJSONArray("tags"));
        book.groups.put(group.groupId, group);
        return CloudServer.json("group_id", group.groupId);
    }

    private synchronized Object groupUpdate(Call call) {
        Book book = book(call);
        Group group = group(book, call.query.get("group_id"));
        if (call.str("group_name") != null && !call.str("group_name").equals(group.name)) {
            if (group.byDefault) {
                throw new Failure(5402, "默认分组不能修改名称");
            }
            group.name = groupName(book, call.str("group_name"), group);
        }
        if (call.body.getJSONArray("tags") != null) {
            group.tags = tags(book, call.body.getJSONArray("tags"));
        }
        group.updateTime = now();
        return null;
    }

    private synchronized Object groupDelete(Call call) {
        Book book = book(call);
        Group group = group(book, call.query.get("group_id"));
        if (group.byDefault) {
            throw new Failure(5403, "默认分组不能删除");
        }
        book.groups.remove(group.groupId);
        book.persons.values().removeIf(person -> person.groupId.equals(group.groupId));
        return null;
    }

    private synchronized Object personList(Call call) {
        Book book = book(call);
        Group group = group(book, call.str("group_id"));
        return personsJson(book, group, call.integer("status", 0), call.integer("order_rule", 1), false);
    }

    private synchronized Object personDelete(Call call) {
        Book book = book(call);
        Group group = group(book, call.str("group_id"));
        List<String> ids = new ArrayList<>();
        JSONArray many = call.body.getJSONArray("person_ids");
        for (int i = 0; many != null && i < many.size(); i++) {
            ids.add(many.getString(i));
        }
        if (call.str("person_id") != null) {
            ids.add(call.str("person_id"));
        }
        if (ids.isEmpty()) {
            throw new Failure(4001, "请选择要删除的人员");
        }
        for (String id : ids) {
            Person person = book.persons.get(id);
            if (person != null && person.groupId.equals(group.groupId)) {
                book.persons.remove(id);
                book.persons.values().forEach(other -> other.related.remove(id));
            }
        }
        return personsJson(book, group, 0, 1, false);
    }

    /** Approves or rejects an applicant; an approval with think_similar stops at a similar stored face (is_face). */
    private synchronized Object verify(Call call) {
        Book book = book(call);
        Group group = group(book, call.str("group_id"));
        Person person = person(book, call.str("person_id"));
        int status = call.integer("status", 0);
        if (status != APPROVED && status != REJECTED) {
            throw new Failure(4001, "审核状态错误");
        }
        if (person.status != PENDING) {
            throw new Failure(5405, "该人员已审核");
        }
        if (status == APPROVED && Boolean.TRUE.equals(call.body.getBoolean("think_similar")) && similar(book, person.face(), person) != null) {
            return personsJson(book, group, PENDING, 1, true);
        }
        person.status = status;
        person.verifyText = call.str("verify_text") == null ? "" : call.str("verify_text");
        return personsJson(book, group, 0, 1, false);
    }

    /** All groups with their approved members; the selector list leaves out custom groups with no one to choose. */
    private synchronized Object groupDetails(Call call, boolean selector) {
        Book book = book(call);
        JSONArray groups = new JSONArray();
        for (Group group : ordered(book.groups.values(), call.integer("order_rule", 2))) {
            JSONArray members = new JSONArray();
            for (Person person : ordered(persons(book, group, APPROVED), call.integer("order_rule", 2))) {
                members.add(CloudServer.json("person", personItem(person)));
            }
            if (!selector || group.byDefault || !members.isEmpty()) {
                groups.add(CloudServer.json("group_id", group.groupId, "group_name", group.name, "group_type", group.byDefault ? 3 : 1,
                        "person_count", members.size(), "group_persons", members));
            }
        }
        return CloudServer.json("groups", groups);
    }

    /** Adds a person; with think_similar a face whose bytes match a stored one answers similar_person and adds nothing. */
    private synchronized Object personAdd(Call call) {
        Book book = book(call);
        Group group = group(book, call.str("group_id"));
        String face = call.str("person_image_full_face");
        if (face == null || files.bytes(face) == null) {
            throw new Failure(5406, "请上传人脸照片");
        }
        Person match = similar(book, face, null);
        if (match != null && Boolean.TRUE.equals(call.body.getBoolean("think_similar"))) {
            return CloudServer.json("is_face", true, "similar_person", CloudServer.json("person", personItem(match)));
        }
        Person person = newPerson(book, group, personName(call.str("person_name")));
        fill(person, call);
        return CloudServer.json("is_face", true);
    }

    private synchronized Object personUpdate(Call call) {
        Book book = book(call);
        Person person = person(book, call.query.get("person_id"));
        if (call.str("group_id") != null) {
            person.groupId = group(book, call.str("group_id")).groupId;
        }
        if (call.str("person_name") != null) {
            person.name = personName(call.str("person_name"));
        }
        fill(person, call);
        return CloudServer.json("is_face", true);
    }

    private synchronized Object qrcode(Call call) {
        Book book = book(call);
        Group group = group(book, call.query.get("group_id"));
        String link = "http://" + (call.host == null ? "127.0.0.1" : call.host) + "/app-h5/group/join?group_id=" + group.groupId
                + "&env=" + (call.str("env") == null ? "" : call.str("env"));
        try {
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 400, 400);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return CloudServer.json("image_base64_buffer", Base64.getEncoder().encodeToString(png.toByteArray()));
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object tagList(Call call) {
        Book book = book(call);
        JSONArray list = new JSONArray();
        book.tags.forEach((tag, byDefault) -> list.add(tagJson(tag, byDefault)));
        return CloudServer.json("tag_list", list);
    }

    private synchronized Object tagAdd(Call call) {
        Book book = book(call);
        String tag = tagName(book, call.str("tag"));
        book.tags.put(tag, false);
        return null;
    }

    private synchronized Object tagUpdate(Call call) {
        Book book = book(call);
        String old = customTag(book, call.str("old_tag"));
        String tag = tagName(book, call.str("new_tag"));
        Map<String, Boolean> renamed = new LinkedHashMap<>();
        book.tags.forEach((name, byDefault) -> renamed.put(name.equals(old) ? tag : name, byDefault));
        book.tags.clear();
        book.tags.putAll(renamed);
        for (Group group : book.groups.values()) {
            group.tags.replaceAll(name -> name.equals(old) ? tag : name);
        }
        return null;
    }

    private synchronized Object tagDelete(Call call) {
        Book book = book(call);
        String tag = customTag(book, call.str("tag"));
        book.tags.remove(tag);
        for (Group group : book.groups.values()) {
            group.tags.remove(tag);
        }
        return null;
    }

    private synchronized Object personInfo(Call call) {
        Book book = book(call);
        Person person = person(book, call.str("person_id"));
        Group group = book.groups.get(person.groupId);
        JSONObject info = CloudServer.json("person_type", person.status == APPROVED ? 1 : 2, "person_id", person.personId,
                "person_name", person.name, "person_avatar", person.face(), "person_image_id", person.personId,
                "white_attr", 0, "person_age", List.of(Math.max(0, person.age - 5), person.age + 5),
                "group_name", group == null ? "" : group.name, "group_tags", group == null ? List.of() : group.tags);
        JSONArray iapps = new JSONArray();
        String scope = SmartServices.scope(orgs, users.user(call));
        for (SmartServices.Service service : SmartServices.CATALOGUE.values()) {
            if (StandIns.SERVICES.expiry(scope, service.type) > now()) {
                iapps.add(CloudServer.json("service_type", service.type, "service_name", service.name,
                        "template_type", service.template, "status", SmartServices.BOUGHT));
            }
        }
        return CloudServer.json("person_info", info, "iapp_list", iapps, "iapp_total", iapps.size());
    }

    private synchronized Object relPersons(Call call) {
        Book book = book(call);
        Person person = person(book, call.str("person_id"));
        JSONArray list = new JSONArray();
        for (String id : person.related) {
            Person other = book.persons.get(id);
            if (other != null) {
                Group group = book.groups.get(other.groupId);
                list.add(CloudServer.json("index", list.size(), "person_id", other.personId, "person_name", other.name,
                        "image_url", other.face(), "warn_type", 0, "warn_times", 0,
                        "space_list", group == null ? List.of() : group.tags));
            }
        }
        return guardList(list);
    }

    /** The devices of the person's organisation, which watch the person. */
    private synchronized Object relDevices(Call call) {
        Account account = users.user(call);
        person(book(call), call.str("person_id"));
        JSONArray list = new JSONArray();
        for (JSONObject device : SmartServices.devicesOf(orgs, account)) {
            list.add(CloudServer.json("index", list.size(), "person_id", device.getString("device_id"),
                    "person_name", device.getString("name"), "image_url", device.getString("device_url"),
                    "warn_type", 0, "warn_times", 0, "space_list", List.of(device.getString("space_name"))));
        }
        return guardList(list);
    }

    /** Adds a person named group_name to the group and relates them to person_id. */
    private synchronized Object addRelPerson(Call call) {
        Book book = book(call);
        Person person = person(book, call.str("person_id"));
        Group group = group(book, call.str("group_id"));
        Person related = newPerson(book, group, personName(call.str("group_name")));
        person.related.add(related.personId);
        related.related.add(person.personId);
        return null;
    }

    /** The elder-guard list answer: paging in data, the entries beside it at the top level. */
    private static Object guardList(JSONArray list) {
        return new CloudServer.Reply(CloudServer.json("page", CloudServer.json("page_num", 1, "limit", list.size(), "total", list.size())),
                CloudServer.json("elder_guard_list", list));
    }

    private JSONObject personsJson(Book book, Group group, int status, int orderRule, boolean similarFace) {
        JSONArray list = new JSONArray();
        for (Person person : ordered(persons(book, group, status), orderRule)) {
            list.add(CloudServer.json("status", person.status, "verify_text", person.verifyText, "person", personItem(person)));
        }
        return CloudServer.json("is_face", similarFace, "group_persons", list);
    }

    private JSONObject groupJson(Book book, Group group) {
        JSONArray tags = new JSONArray();
        for (String tag : group.tags) {
            tags.add(tagJson(tag, Boolean.TRUE.equals(book.tags.get(tag))));
        }
        boolean custom = !group.byDefault;
        return CloudServer.json("group_id", group.groupId, "group_name", group.name, "group_default", group.byDefault ? 1 : 0,
                "group_name_modifiable", custom ? 1 : 0, "group_deletable", custom ? 1 : 0, "group_default_tag_deletable", custom ? 1 : 0,
                "group_tag_addable", 1, "group_person_wxapp_addable", 1, "group_basic_readable", 1, "group_trajectory_readable", 1,
                "group_link_person_readable", 1, "group_link_device_readable", 1, "create_time", group.createTime,
                "update_time", group.updateTime, "group_person_count", persons(book, group, APPROVED).size(), "group_tag_list", tags);
    }

    private static JSONObject tagJson(String tag, boolean byDefault) {
        return CloudServer.json("tag", tag, "tag_modifiable", byDefault ? 0 : 1, "tag_deletable", byDefault ? 0 : 1,
                "tag_default", byDefault ? 1 : 0);
    }

    private static JSONObject personItem(Person person) {
        return CloudServer.json("person_image_big", person.face(), "person_image_full_face", person.face(),
                "person_image_small", person.face(), "person_name", person.name, "sex", person.sex, "status", person.status,
                "verify_text", person.verifyText, "age", person.age, "person_id", person.personId);
    }

    private static List<Person> persons(Book book, Group group, int status) {
        List<Person> list = new ArrayList<>();
        for (Person person : book.persons.values()) {
            if (person.groupId.equals(group.groupId) && (status == 0 || person.status == status)) {
                list.add(person);
            }
        }
        return list;
    }

    /** order_rule 2 lists the newest first; otherwise in the order they were made. */
    private static <T> List<T> ordered(java.util.Collection<T> items, int orderRule) {
        List<T> list = new ArrayList<>(items);
        if (orderRule == 2) {
            java.util.Collections.reverse(list);
        }
        return list;
    }

    /** A stored person (other than self) whose face photo has the same bytes, or null. */
    private Person similar(Book book, String face, Person self) {
        for (Person person : book.persons.values()) {
            if (person != self && person.status != REJECTED && files.sameContent(face, person.face())) {
                return person;
            }
        }
        return null;
    }

    private void fill(Person person, Call call) {
        for (String image : IMAGES) {
            if (call.str(image) != null) {
                person.images.put(image, call.str(image));
            }
        }
        person.age = call.integer("age", person.age);
        person.sex = call.integer("sex", person.sex);
    }

    private Person newPerson(Book book, Group group, String name) {
        Person person = new Person(newId("P"), group.groupId, name, now());
        book.persons.put(person.personId, person);
        return person;
    }

    private Book book(Call call) {
        return book(users.user(call));
    }

    private Book book(String phone) {
        Account account = users.account(phone);
        if (account == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return book(account);
    }

    private Book book(Account account) {
        return books.computeIfAbsent(SmartServices.scope(orgs, account), scope -> {
            Book book = new Book();
            DEFAULT_TAGS.forEach(tag -> book.tags.put(tag, true));
            Group group = new Group(newId("G"), "默认分组", true, now());
            group.tags.add(DEFAULT_TAGS.get(0));
            book.groups.put(group.groupId, group);
            return book;
        });
    }

    private static Group group(Book book, String groupId) {
        Group group = groupId == null ? null : book.groups.get(groupId);
        if (group == null) {
            throw new Failure(5401, "分组不存在");
        }
        return group;
    }

    private static Person person(Book book, String personId) {
        Person person = personId == null ? null : book.persons.get(personId);
        if (person == null) {
            throw new Failure(5404, "人员不存在");
        }
        return person;
    }

    private static String groupName(Book book, String name, Group self) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            throw new Failure(4001, "请输入分组名称");
        }
        for (Group group : book.groups.values()) {
            if (group != self && group.name.equals(trimmed)) {
                throw new Failure(5407, "分组名称已存在");
            }
        }
        return trimmed;
    }

    private static String personName(String name) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            throw new Failure(4001, "请输入姓名");
        }
        return trimmed;
    }

    private static List<String> tags(Book book, JSONArray names) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; names != null && i < names.size(); i++) {
            String tag = existingTag(book, names.getString(i));
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }

    private static String tagName(Book book, String name) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            throw new Failure(4001, "请输入标签名称");
        }
        if (book.tags.containsKey(trimmed)) {
            throw new Failure(5408, "标签已存在");
        }
        return trimmed;
    }

    private static String existingTag(Book book, String name) {
        if (name == null || !book.tags.containsKey(name)) {
            throw new Failure(5409, "标签不存在");
        }
        return name;
    }

    private static String customTag(Book book, String name) {
        if (Boolean.TRUE.equals(book.tags.get(existingTag(book, name)))) {
            throw new Failure(5410, "默认标签不能修改或删除");
        }
        return name;
    }

    private String newId(String prefix) {
        return prefix + String.format("%06d", nextId++);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
