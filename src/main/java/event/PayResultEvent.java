package event;

/**
 * Posted on the EventBus when WeChat pay answers: success only for a paid order.
 */
public class PayResultEvent {
    private final boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
