package event;

/**
 * Posted on the EventBus after the account was deleted: the signed-in screens close.
 */
public class FinishMainEvent {
}
