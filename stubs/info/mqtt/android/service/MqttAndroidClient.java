// Stand-in for the Android MQTT client (info.mqtt.android.service), which is not served; Paho's
// served org.eclipse.paho.android.service 1.1.1 runs the connection in a bound service and talks to it
// through support-v4's LocalBroadcastManager, neither of which works under Robolectric here. This is
// the served Paho MQTT client (MqttAsyncClient 1.2.5) in this process, with the message callback and
// the connect and publish listeners called on the main thread, as the Android client calls them.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    /** After unregisterResources no callback reaches the app, as the Android client's receiver is gone. */
    private volatile boolean released;

    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }

    @Override
    public void setCallback(MqttCallback callback) {
        super.setCallback(callback == null ? null : new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> {
                    if (!released) {
                        callback.connectionLost(cause);
                    }
                });
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        if (!released) {
                            callback.messageArrived(topic, message);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> {
                    if (!released) {
                        callback.deliveryComplete(token);
                    }
                });
            }
        });
    }

    @Override
    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) throws MqttException {
        return super.connect(options, userContext, onMain(callback));
    }

    @Override
    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext, IMqttActionListener callback) throws MqttException {
        return super.publish(topic, message, userContext, onMain(callback));
    }

    /** Closes the connection; the client is not used again. */
    public void unregisterResources() {
        released = true;
        try {
            if (isConnected()) {
                disconnectForcibly(0, 1000);
            }
            close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private IMqttActionListener onMain(IMqttActionListener listener) {
        return listener == null ? null : new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> {
                    if (!released) {
                        listener.onSuccess(token);
                    }
                });
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> {
                    if (!released) {
                        listener.onFailure(token, exception);
                    }
                });
            }
        };
    }
}
