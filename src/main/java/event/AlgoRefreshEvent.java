package event;

/**
 * Posted on the EventBus after an AI service was bought, so service pages reload.
 */
public class AlgoRefreshEvent {
}
