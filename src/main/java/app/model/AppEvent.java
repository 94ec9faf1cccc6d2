package app.model;

/**
 * Posted on the EventBus to ask the main screen to sign out.
 */
public class AppEvent {
}
