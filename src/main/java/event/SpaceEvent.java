package event;

/**
 * Posted on the EventBus after a space changes: 1 added, 2 deleted, 3 renamed.
 */
public class SpaceEvent {

    public int type;

    public SpaceEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
