package user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sensetime.aid.library.bean.login.PhoneLoginData;
import com.sensetime.aid.library.bean.user.UserInfoBean;

import app.util2.AppContext;

/**
 * 登录用户: the tokens, the login result and the user profile, kept in SharedPreferences so a
 * login survives restarts. The beans are held in memory once read, so edits to them are seen by
 * every caller until the next save.
 */
public final class UserManager {

    private static final String PREFS = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_USER_INFO = "user_info";

    private static final UserManager INSTANCE = new UserManager();

    private PhoneLoginData loginInfo;
    private UserInfoBean userInfo;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /**
     * Keeps the access token and the refresh token; a login result in memory gets them too.
     */
    public synchronized void saveToken(String token, String refreshToken) {
        prefs().edit().putString(KEY_TOKEN, token).putString(KEY_REFRESH_TOKEN, refreshToken).apply();
        PhoneLoginData data = getLoginInfo();
        if (data != null) {
            data.setToken(token);
            data.setRefresh_token(refreshToken);
            prefs().edit().putString(KEY_LOGIN_INFO, JSON.toJSONString(data)).apply();
        }
    }

    public void saveTokens(String token, String refreshToken) {
        saveToken(token, refreshToken);
    }

    /**
     * Keeps a login result: its tokens, its user profile and the whole result.
     */
    public synchronized void saveUserInfo(PhoneLoginData data) {
        loginInfo = data;
        userInfo = data.getUser_info();
        SharedPreferences.Editor editor = prefs().edit().putString(KEY_LOGIN_INFO, JSON.toJSONString(data));
        if (!TextUtils.isEmpty(data.getToken())) {
            editor.putString(KEY_TOKEN, data.getToken()).putString(KEY_REFRESH_TOKEN, data.getRefresh_token());
        }
        if (userInfo != null) {
            editor.putString(KEY_USER_INFO, JSON.toJSONString(userInfo));
        }
        editor.apply();
    }

    /**
     * Keeps a fresh user profile; the login result's profile is replaced by it.
     */
    public synchronized void saveUserInfo(UserInfoBean info) {
        userInfo = info;
        SharedPreferences.Editor editor = prefs().edit().putString(KEY_USER_INFO, JSON.toJSONString(info));
        PhoneLoginData data = getLoginInfo();
        if (data != null) {
            data.setUser_info(info);
            editor.putString(KEY_LOGIN_INFO, JSON.toJSONString(data));
        }
        editor.apply();
    }

    public synchronized UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String json = prefs().getString(KEY_USER_INFO, null);
            if (!TextUtils.isEmpty(json)) {
                userInfo = JSON.parseObject(json, UserInfoBean.class);
            }
        }
        return userInfo;
    }

    public UserInfoBean getUser() {
        return getUserInfo();
    }

    public synchronized PhoneLoginData getLoginInfo() {
        if (loginInfo == null) {
            String json = prefs().getString(KEY_LOGIN_INFO, null);
            if (!TextUtils.isEmpty(json)) {
                loginInfo = JSON.parseObject(json, PhoneLoginData.class);
                UserInfoBean info = getUserInfo();
                if (info != null) {
                    loginInfo.setUser_info(info);
                }
            }
        }
        return loginInfo;
    }

    public PhoneLoginData getLoginData() {
        return getLoginInfo();
    }

    /**
     * 退出登录: forgets the tokens, the login result and the profile.
     */
    public synchronized void clear() {
        loginInfo = null;
        userInfo = null;
        prefs().edit().clear().apply();
    }
}
