package events;

/**
 * Log-upload command received over MQTT: the day whose log is asked for.
 */
public class MessageReceivedEvent {

    public String date;
}
