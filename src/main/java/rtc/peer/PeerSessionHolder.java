/*
 * A lazily created shared holder for one SessionListener, whose commands set a moving flag or move
 * in a given direction.
 */
package rtc.peer;

public class PeerSessionHolder {

    public static volatile PeerSessionHolder instance;
    public SessionListener listener;

    public interface SessionListener {
        void setCloudMoving(boolean moving);
        void moveCloud(String direction);
    }

    public static PeerSessionHolder getInstance(){
        if (instance == null) {
            synchronized (PeerSessionHolder.class) {
                if (instance == null) {
                    instance = new PeerSessionHolder();
                }
            }
        }

        return instance;
    }

    public SessionListener getListener(){
        return listener;
    }

    /**
     * Drops only the static reference; the next getInstance returns a new holder with no listener
     * set.
     */
    public void clearInstance() {
        instance = null;
    }

    public void setListener(SessionListener listener){
        this.listener = listener;
    }
}
