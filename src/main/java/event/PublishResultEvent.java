package event;

import events.PublishRequestEvent;

/**
 * Posted by MqttService once the broker has taken a PublishRequestEvent, or refused it.
 */
public class PublishResultEvent {

    public boolean success;
    public String message;
    public PublishRequestEvent request;
}
