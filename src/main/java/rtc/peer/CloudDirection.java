package rtc.peer;

/**
 * Pan-tilt directions, as sent to the camera.
 */
public enum CloudDirection {
    TOP("top"),
    BOTTOM("bottom"),
    LEFT("left"),
    RIGHT("right");

    private final String direction;

    CloudDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }
}
