package app.viewstate;

import app.flow.MutableSharedFlow;
import app.flow.MutableStateFlow;

import continuation.ContinuationImpl;

import core.manager.model.ViewState;

/**
 * Holds the screen's view state, visibility and progress as observable flows, plus an event stream
 * that carries no data.
 */
public interface ViewStateStore {
    MutableSharedFlow getEvents();

    MutableStateFlow getProgress();

    MutableStateFlow getState();

    MutableStateFlow getVisibility();

    Object emitEvent(ContinuationImpl continuation);

    void setProgress(int value);

    void setState(ViewState viewState);

    void setVisible(boolean visible);
}
