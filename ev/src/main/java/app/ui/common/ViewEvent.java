package app.ui.common;

/**
 * Marker for the one-shot events and states a BaseViewModel publishes through its events.
 */
public interface ViewEvent {
}
