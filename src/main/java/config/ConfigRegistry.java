package config;

import android.content.Context;

import com.sensetime.aid.yunzhulao.R;

/**
 * MQTT client settings: the broker URI and key are string resources (mqtt_server_uri,
 * mqtt_secret_key); the user name is the signed-in user's id, set by the main screen.
 */
public final class ConfigRegistry {

    public static final ConfigRegistry clientConfig = new ConfigRegistry();

    private Context context;
    private String userId;

    public static ConfigRegistry get(Context context) {
        return clientConfig.forContext(context);
    }

    public ConfigRegistry forContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userId;
    }

    public String getServerUri() {
        return context.getString(R.string.mqtt_server_uri);
    }

    public String getSecretKey() {
        return context.getString(R.string.mqtt_secret_key);
    }
}
