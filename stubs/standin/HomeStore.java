// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the home page and main screen area. The home page is computed from the organisations
// (OrgStore) and the invitations the account has not answered; the app update answer from a
// latest-version record that tests set (setLatestVersion), whose package the stand-in serves by GET
// under /standin/app/; the log uploads are kept, by file name, for tests to read.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class HomeStore {

    private static final String APK_PATH = "/standin/app/";

    private final UserStore users;
    private final OrgStore orgs;
    /** The latest version offered (AppUpgradeInfoData without need_update and ipa_url), or null. */
    private JSONObject latest;
    private byte[] apk;
    /** log file name → uploaded content. */
    private final Map<String, byte[]> logs = new LinkedHashMap<>();

    public HomeStore(UserStore users, OrgStore orgs) {
        this.users = users;
        this.orgs = orgs;
    }

    public void register(CloudServer server) {
        server.post("/v1/udo/user/home_page", this::homePage);
        server.post("/v1/udo/app/update_info", this::updateInfo);
        server.post("/v1/bi_log/app/log_upload", this::logUpload);
        server.get(APK_PATH + "{file}", this::apk);
    }

    public synchronized void clear() {
        latest = null;
        apk = null;
        logs.clear();
    }

    /** Offers a version whose package is these bytes, with their MD5 and size. */
    public void setLatestVersion(String appVersion, long buildVersion, String releaseNote, byte[] apk) {
        setLatestVersion(appVersion, buildVersion, releaseNote, apk, md5(apk));
    }

    /** Offers a version whose package is these bytes, announced with this MD5 (which may not match them). */
    public synchronized void setLatestVersion(String appVersion, long buildVersion, String releaseNote, byte[] apk, String md5) {
        this.apk = apk.clone();
        latest = CloudServer.json("create_time", System.currentTimeMillis() / 1000, "status", 1, "privacy_check_status", 0,
                "app_version", appVersion, "build_version", String.valueOf(buildVersion), "release_note", releaseNote,
                "md5", md5, "file_size", (long) apk.length, "privacy_update_time", 0L);
    }

    /** The content of the log uploaded under this name (the "log" field), or null. */
    public synchronized byte[] uploadedLog(String name) {
        return logs.get(name);
    }

    /** The names of the logs uploaded, oldest first. */
    public synchronized List<String> uploadedLogs() {
        return new ArrayList<>(logs.keySet());
    }

    /** The account's organisations with their spaces and devices, its unanswered invitations and its token pair. */
    private Object homePage(Call call) {
        Account account = users.user(call);
        JSONObject tokens = users.tokens(call);
        return CloudServer.json("shop_list", new JSONArray(), "organize_list", orgs.organizeList(account),
                "token", tokens.getString("token"), "refresh_token", tokens.getString("refresh_token"),
                "invite_list", orgs.pendingInvites(account));
    }

    /** need_update when the latest version's build is newer than the app's build_version. */
    private synchronized Object updateInfo(Call call) {
        users.user(call);
        long appBuild;
        try {
            appBuild = Long.parseLong(String.valueOf(call.str("build_version")));
        } catch (NumberFormatException e) {
            throw new Failure(4001, "版本号格式错误");
        }
        if (latest == null) {
            return CloudServer.json("create_time", 0L, "status", 1, "privacy_check_status", 0, "need_update", false,
                    "app_version", call.str("app_version"), "build_version", String.valueOf(appBuild), "release_note", "",
                    "md5", "", "ipa_url", "", "file_size", 0L, "privacy_update_time", 0L);
        }
        JSONObject info = new JSONObject(true);
        info.putAll(latest);
        info.put("need_update", Long.parseLong(latest.getString("build_version")) > appBuild);
        info.put("ipa_url", "http://" + (call.host == null ? "127.0.0.1" : call.host) + APK_PATH + latest.getString("build_version") + ".apk");
        return info;
    }

    private synchronized Object logUpload(Call call) {
        users.user(call);
        byte[] file = call.files.get("file_data");
        if (file == null) {
            throw new Failure(4001, "请选择要上传的日志文件");
        }
        String name = call.str("log") != null ? call.str("log") : call.str("file_data");
        logs.put(name, file);
        return null;
    }

    private synchronized Object apk(Call call) {
        if (latest == null || !call.query.get("file").equals(latest.getString("build_version") + ".apk")) {
            throw new Failure(404, 404, "文件不存在");
        }
        return new CloudServer.Bytes("application/vnd.android.package-archive", apk);
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
