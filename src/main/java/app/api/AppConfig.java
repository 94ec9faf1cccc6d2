/*
 * Holds process-wide static settings, the base URL and app id, plus the one ApiClient built from
 * them. The builder receives the base URL as it stands when initClient runs. Changing it
 * afterwards has no effect on the built client until init or initClient runs again. getClient
 * builds the client on first use from the application context.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.util2.AppContext;

/**
 * 应用配置类
 */
public class AppConfig {
    public static String baseUrl;
    public static String appId;
    public static ApiClient client;

    public static ApiClient getClient() {
        // Lazy build from the application context; if that build throws, client stays null and
        // this returns null.
        if (client == null) {
            init(AppContext.getContext());
        }
        return client;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        AppConfig.baseUrl = baseUrl;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        AppConfig.appId = appId;
    }

    public static void init(Context context) {
        initClient(context);
    }

    /**
     * 获取当前环境
     */
    public static String getEnvironment() {
        // A null or empty base URL counts as test. The dev check runs first, so a URL containing
        // both words, such as "dev-test", reports dev.
        if (TextUtils.isEmpty(baseUrl)) {
            return "test";
        }
        if (baseUrl.contains("dev")) {
            return "dev";
        }
        if (baseUrl.contains("test")) {
            return "test";
        }
        return "prod";
    }

    /**
     * 判断是否为正式环境
     */
    public static boolean isProduction() {
        return "prod".equals(getEnvironment());
    }

    public static void initClient(Context context) {
        try {
            // An exception from building is printed and swallowed, leaving client at its previous
            // value.
            client = new ApiClient.ApiClientBuilder(context)
                    .setBaseUrl(baseUrl)
                    .setConnectTimeout(15)
                    .setReadTimeout(15)
                    .setRetryOnConnectionFailure(true)
                    .setServiceClass(CloudApi.class)
                    .build2();
            new StringBuilder().append("aidel resetURL finish ,url=").append(baseUrl);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("aidel resetURL Exception:").append(e.getMessage());
        }
    }
}
