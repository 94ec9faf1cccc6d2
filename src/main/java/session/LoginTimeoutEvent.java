package session;

/**
 * Posted on the EventBus when the account has signed in on another device and this session ended.
 */
public class LoginTimeoutEvent {
}
