package app.viewstate;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.manager.model.ViewState;
import kotlin.coroutines.Continuation;

/**
 * Holds the screen's view state, visibility and progress as observable flows, plus an event stream
 * that carries no data.
 */
public interface ViewStateStore {
    MutableSharedFlow getEvents();

    MutableStateFlow getProgress();

    MutableStateFlow getState();

    MutableStateFlow getVisibility();

    Object emitEvent(Continuation<? super Object> continuation);

    /** Refreshes the session bar and the screens that collect events: emits the data-free event. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object refresh(Continuation<? super kotlin.Unit> continuation) {
        return emitEvent((Continuation) continuation);
    }

    /** The bottom navigation's SHOW/HIDE state, as the home screen collects it. */
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.flow.Flow<ViewState> bottomNavStateFlow() {
        return (kotlinx.coroutines.flow.Flow<ViewState>) getState();
    }

    /** The notification badge's SHOW/HIDE state (setVisible), as the home screen collects it. */
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.flow.Flow<ViewState> badgeStateFlow() {
        return (kotlinx.coroutines.flow.Flow<ViewState>) getVisibility();
    }

    /** Waits until the session bar and the screens collecting events have been told of the new state (refresh). */
    default Object awaitReady(Continuation<? super kotlin.Unit> continuation) {
        return refresh(continuation);
    }

    void setProgress(int value);

    void setState(ViewState viewState);

    void setVisible(boolean visible);
}
