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

    void setProgress(int value);

    void setState(ViewState viewState);

    void setVisible(boolean visible);
}
