// The MQTT broker of this machine: the real broker (Moquette 0.17), not a stand-in, started in this
// JVM on the port of the app's broker URI setting (string resource mqtt_server_uri), listening on
// loopback only, with no persistence and no telemetry. It lets in a client whose password is the
// SHA-256 of its user name followed by the app's key (string resource mqtt_secret_key), as MqttService
// logs in. StandIns.start() starts it; tests publish commands to the app with publish().
package standin;

import android.app.Application;

import app.util2.AppContext;
import config.CryptoUtils;

import com.sensetime.aid.yunzhulao.R;

import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class MqttBroker {

    private static Server server;
    /** Client id → the topic it subscribed to last, while it is connected. */
    private static final Map<String, String> TOPICS = new ConcurrentHashMap<>();

    private MqttBroker() {
    }

    /** Starts the broker once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Application app = AppContext.get();
        if (app == null) {
            throw new IllegalStateException("no broker URI: the app has not started");
        }
        URI uri = URI.create(app.getString(R.string.mqtt_server_uri));
        String key = app.getString(R.string.mqtt_secret_key);
        Properties props = new Properties();
        props.setProperty(IConfig.HOST_PROPERTY_NAME, InetAddress.getLoopbackAddress().getHostAddress());
        props.setProperty(IConfig.PORT_PROPERTY_NAME, String.valueOf(uri.getPort() != -1 ? uri.getPort() : 1883));
        props.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "false");
        props.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        props.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props), null, null,
                (clientId, userName, password) -> userName != null && password != null
                        && CryptoUtils.sha256(userName + key).equals(new String(password, StandardCharsets.UTF_8)),
                null);
        broker.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "standin";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                TOPICS.put(message.getClientID(), message.getTopicFilter());
            }

            @Override
            public void onDisconnect(InterceptDisconnectMessage message) {
                TOPICS.remove(message.getClientID());
            }

            @Override
            public void onConnectionLost(InterceptConnectionLostMessage message) {
                TOPICS.remove(message.getClientID());
            }
        });
        server = broker;
        System.out.println("[standin] MQTT broker on tcp://" + props.getProperty(IConfig.HOST_PROPERTY_NAME) + ":" + props.getProperty(IConfig.PORT_PROPERTY_NAME));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }

    /** Whether a connected client has subscribed to the topic. */
    public static boolean subscribed(String topic) {
        return TOPICS.containsValue(topic);
    }

    /** Publishes a message from the broker itself (QoS 1, not retained) to the clients subscribed to topic. */
    public static void publish(String topic, byte[] payload) {
        MqttPublishMessage message = new MqttPublishMessage(
                new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_LEAST_ONCE, false, 0),
                new MqttPublishVariableHeader(topic, 1), Unpooled.copiedBuffer(payload));
        server.internalPublish(message, "standin");
    }
}
