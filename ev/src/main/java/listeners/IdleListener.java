package listeners;

/**
 * Told when the map's camera has stopped moving.
 */
public interface IdleListener {
    void onIdle();
}
