// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the accounts area. It keeps in memory the accounts the app registers, their sign-in
// sessions (token → account) and the password-reset tickets, and answers the /v1/udo/user/... calls
// from them. Verification codes go through the SMS gateway stand-in (SmsStandIn).
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;

/**
 * Keeps accounts by phone number, sign-in sessions by token and password-reset tickets by ticket,
 * all in memory, and answers the /v1/udo/user/ calls that register binds. A code from send_code is
 * held by SmsStandIn per phone and purpose: register and code_login check and then consume it,
 * while confirm_code only checks it, so registration can send the same code again.
 * forget_pwd_check_code consumes its code and returns a forget_token, which reset_pwd needs and
 * removes once used. Each sign-in or refresh adds a session with a new token pair; user(call) maps
 * the token header to its account for the other stores, or fails with 401.
 */
public final class UserStore {

    /** Purposes of a verification code, as the app sends them in send_code's "type". */
    public static final int CODE_LOGIN = 1;
    public static final int CODE_FORGET_PWD = 2;
    public static final int CODE_CONTACT = 3;

    private static final long SESSION_SECONDS = 30L * 24 * 3600;

    public static final class Account {
        public final String userId;
        public final String phone;
        String pwd;
        String appId;
        String nickName;
        String avatar = "";
        String email = "";
        String birthday = "";
        int sex;
        int regType;
        final long createTime;
        long lastLoginTime;

        Account(String userId, String phone, long now) {
            this.userId = userId;
            this.phone = phone;
            this.createTime = now;
            this.nickName = "用户" + phone.substring(phone.length() - 4);
        }

        JSONObject toJson() {
            return CloudServer.json("nick_name", nickName, "avatar", avatar, "phone_num", phone, "user_id", userId,
                    "email", email, "status", 0, "reg_type", regType, "birthday", birthday,
                    "create_time", createTime, "last_login_time", lastLoginTime, "app_id", appId, "sex", sex);
        }
    }

    static final class Session {
        final Account account;
        final String token;
        final String refreshToken;
        final long expireTime;

        Session(Account account, long now) {
            this.account = account;
            this.token = newToken();
            this.refreshToken = newToken();
            this.expireTime = now + SESSION_SECONDS;
        }
    }

    private final SmsStandIn sms;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> forgetTokens = new HashMap<>();
    private int nextUserId = 10001;

    public UserStore(SmsStandIn sms) {
        this.sms = sms;
    }

    public void register(CloudServer server) {
        String base = "/v1/udo/user/";
        server.post(base + "check_account", this::checkAccount);
        server.post(base + "send_code", this::sendCode);
        server.post(base + "register", this::registerAccount);
        server.post(base + "login", this::login);
        server.post(base + "code_login", this::codeLogin);
        server.post(base + "confirm_code", this::confirmCode);
        server.post(base + "forget_pwd_check_code", this::forgetPwdCheckCode);
        server.post(base + "reset_pwd", this::resetPwd);
        server.post(base + "refresh_token", this::refreshToken);
        server.post(base + "info", this::info);
        server.post(base + "updateinfo", this::updateInfo);
        server.post(base + "unregister", this::unregister);
        server.post(base + "logout", this::logout);
    }

    /** The account signed in with the call's "token" header; HTTP 401 when there is none. */
    public synchronized Account user(Call call) {
        Session session = call.token == null ? null : sessions.get(call.token);
        if (session == null) {
            throw CloudServer.unauthorized();
        }
        return session.account;
    }

    /** The account registered with this phone number, or null. */
    public synchronized Account account(String phone) {
        return accounts.get(phone);
    }

    /** The token pair of the call's "token" header; HTTP 401 when there is no such session. */
    public synchronized JSONObject tokens(Call call) {
        user(call);
        Session session = sessions.get(call.token);
        return CloudServer.json("token", session.token, "refresh_token", session.refreshToken);
    }

    /** A new token pair for the account of the call's "token" header (the calls that answer with one). */
    public synchronized JSONObject newTokens(Call call) {
        Session session = new Session(user(call), now());
        sessions.put(session.token, session);
        return CloudServer.json("token", session.token, "refresh_token", session.refreshToken);
    }

    /** Checks a code sent for this purpose (for the other areas' calls that carry one, e.g. type 3). */
    public void checkCode(String phone, int type, String code) {
        if (!sms.matches(phone, type, code)) {
            throw new Failure(5106, "验证码错误");
        }
    }

    public synchronized void clear() {
        accounts.clear();
        sessions.clear();
        forgetTokens.clear();
        nextUserId = 10001;
    }

    private synchronized Object checkAccount(Call call) {
        return CloudServer.json("registered", accounts.containsKey(phone(call, "phone_num")));
    }

    private synchronized Object sendCode(Call call) {
        String phone = phone(call, "phone_num");
        int type = call.integer("type", 0);
        if (type != CODE_LOGIN && type != CODE_FORGET_PWD && type != CODE_CONTACT) {
            throw new Failure(4001, "验证码类型错误");
        }
        if (type == CODE_FORGET_PWD) {
            existing(phone);
        }
        sms.send(phone, type);
        return null;
    }

    private synchronized Object registerAccount(Call call) {
        String phone = phone(call, "account");
        if (accounts.containsKey(phone)) {
            throw new Failure(5104, "该手机号已注册，请直接登录");
        }
        checkCode(phone, CODE_LOGIN, call.str("check_code"));
        String pwd = strongPassword(call.str("pwd"));
        sms.consume(phone, CODE_LOGIN);
        Account account = new Account(String.valueOf(nextUserId++), phone, now());
        account.pwd = pwd;
        account.appId = call.str("app_id");
        account.regType = call.integer("type", 0);
        accounts.put(phone, account);
        return null;
    }

    private synchronized Object login(Call call) {
        Account account = accounts.get(call.str("account"));
        if (account == null || !account.pwd.equals(call.str("pwd"))) {
            throw new Failure(5101, "账号或密码错误");
        }
        return signIn(account, call);
    }

    private synchronized Object codeLogin(Call call) {
        Account account = existing(phone(call, "phone_num"));
        checkCode(account.phone, CODE_LOGIN, call.str("check_code"));
        sms.consume(account.phone, CODE_LOGIN);
        return signIn(account, call);
    }

    /** The code stays valid: registration sends it again with the password. */
    private synchronized Object confirmCode(Call call) {
        checkCode(phone(call, "account"), CODE_LOGIN, call.str("check_code"));
        return null;
    }

    private synchronized Object forgetPwdCheckCode(Call call) {
        Account account = existing(phone(call, "account"));
        checkCode(account.phone, CODE_FORGET_PWD, call.str("check_code"));
        sms.consume(account.phone, CODE_FORGET_PWD);
        String forgetToken = newToken();
        forgetTokens.put(forgetToken, account.phone);
        return CloudServer.json("forget_token", forgetToken);
    }

    private synchronized Object resetPwd(Call call) {
        String phone = forgetTokens.get(String.valueOf(call.str("forget_token")));
        Account account = phone == null ? null : accounts.get(phone);
        if (account == null) {
            throw new Failure(5108, "重置密码已失效，请重新获取验证码");
        }
        account.pwd = strongPassword(call.str("pwd"));
        forgetTokens.remove(call.str("forget_token"));
        return null;
    }

    /** A new token pair for the session of the "token" header; the old token stays valid until logout. */
    private synchronized Object refreshToken(Call call) {
        return newTokens(call);
    }

    private synchronized Object info(Call call) {
        Session session = sessions.get(call.token);
        return new CloudServer.Reply(CloudServer.json("user_info", user(call).toJson()),
                CloudServer.json("token", session.token, "refresh_token", session.refreshToken, "expire_time", session.expireTime));
    }

    private synchronized Object updateInfo(Call call) {
        Account account = user(call);
        if (call.str("nick_name") != null) {
            String nickName = call.str("nick_name").trim();
            if (nickName.isEmpty()) {
                throw new Failure(4001, "昵称不能为空");
            }
            account.nickName = nickName;
        }
        if (call.str("avatar") != null) {
            account.avatar = call.str("avatar");
        }
        if (call.str("birthday") != null) {
            account.birthday = call.str("birthday");
        }
        if (call.body.containsKey("sex")) {
            account.sex = call.integer("sex", account.sex);
        }
        return null;
    }

    private synchronized Object unregister(Call call) {
        Account account = user(call);
        accounts.remove(account.phone);
        sessions.values().removeIf(session -> session.account == account);
        forgetTokens.values().removeIf(account.phone::equals);
        sms.forget(account.phone);
        return null;
    }

    private synchronized Object logout(Call call) {
        user(call);
        sessions.remove(call.token);
        return null;
    }

    private Object signIn(Account account, Call call) {
        long now = now();
        account.lastLoginTime = now;
        if (call.str("app_id") != null) {
            account.appId = call.str("app_id");
        }
        Session session = new Session(account, now);
        sessions.put(session.token, session);
        return CloudServer.json("user_info", account.toJson(), "token", session.token,
                "refresh_token", session.refreshToken, "expire_time", session.expireTime);
    }

    private Account existing(String phone) {
        Account account = accounts.get(phone);
        if (account == null) {
            throw new Failure(5102, "该手机号未注册");
        }
        return account;
    }

    private static String phone(Call call, String key) {
        String phone = call.str(key);
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure(4001, "请输入正确的手机号");
        }
        return phone;
    }

    /** 8 to 16 characters with a digit, a lower-case and an upper-case letter, as the app asks. */
    private static String strongPassword(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 16
                || !pwd.matches(".*\\d.*") || !pwd.matches(".*[a-z].*") || !pwd.matches(".*[A-Z].*")) {
            throw new Failure(5103, "密码需为8-16位，且包含数字、大写字母和小写字母");
        }
        return pwd;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
