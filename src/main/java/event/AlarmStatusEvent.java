package event;

/**
 * Posted on the EventBus when an alarm event's status or white-list state changed, so its views refresh.
 */
public class AlarmStatusEvent {
    public int status;
    public int whiteAttr;
}
