package event;

/**
 * Posted on the EventBus after a new token has been saved.
 */
public class TokenRefreshEvent {
}
