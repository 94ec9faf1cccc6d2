package events;

/**
 * Asks MqttService to publish content.data on the topic subscribeUrl.
 */
public class PublishRequestEvent {

    public String subscribeUrl;
    public Content content;

    public static class Content {

        public byte[] data;
    }
}
