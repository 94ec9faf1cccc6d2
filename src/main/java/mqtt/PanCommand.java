package mqtt;

import app.util2.GsonHolder;

import events.PublishRequestEvent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 云台转动指令 for a camera on IoT 2.0: published over MQTT on the camera's own topic, its device id.
 * Post toMessage() on app.eventbus.LiveEventBus; MqttService hands it to the broker.
 */
public class PanCommand {

    public String direction;
    public String deviceId;

    public PanCommand(String direction, String deviceId) {
        this.direction = direction;
        this.deviceId = deviceId;
    }

    public PublishRequestEvent toMessage() {
        Map<String, String> map = new HashMap<>(4);
        map.put("cmd", "pan");
        map.put("device_id", deviceId);
        map.put("direction", direction);
        PublishRequestEvent event = new PublishRequestEvent();
        event.subscribeUrl = deviceId;
        event.content = new PublishRequestEvent.Content();
        event.content.data = GsonHolder.gson.toJson(map).getBytes(StandardCharsets.UTF_8);
        return event;
    }
}
