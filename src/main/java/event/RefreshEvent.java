package event;

/**
 * Posted on the EventBus after an order changed, so order pages reload.
 */
public class RefreshEvent {
}
