package event;

/**
 * Posted on the EventBus by the pay result page: type 1 closes the order detail.
 */
public class OrderEvent {
    private final int type;

    public OrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
