package event;

/**
 * Posted on the EventBus to web pages: type 1 closes the page, 2 and 3 reload it (2 also closes
 * the order detail).
 */
public class WebViewEvent {
    private final int type;

    public WebViewEvent() {
        this(1);
    }

    public WebViewEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
