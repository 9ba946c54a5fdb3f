/*
 * Holds view state as coroutine flows: two state flows carrying a ViewState, one carrying an
 * integer progress, and a shared flow of data-free events. Setters replace flow values, getters
 * hand the mutable flows to collectors, and emitEvent sends Unit to current event subscribers.
 */
package app.viewstate;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.manager.model.ViewState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ViewStateStoreImpl implements ViewStateStore {
    public final MutableSharedFlow events;
    public final MutableStateFlow progress;
    public final MutableStateFlow state;
    public final MutableStateFlow visibility;

    public ViewStateStoreImpl() {
        // Initial values are state SHOW, visibility HIDE and progress 0, and collectors see them
        // before any setter runs.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ViewState.SHOW);
        this.state = stateFlow;
        this.visibility = StateFlowKt.MutableStateFlow(ViewState.HIDE);
        this.progress = StateFlowKt.MutableStateFlow(0);
        // No replay and no extra buffer, with SUSPEND: emit waits until every current subscriber
        // has taken the event, and with no subscribers the event is dropped at once.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final void setVisible(boolean visible) {
        // true maps to SHOW and false to HIDE; a StateFlow ignores a value equal to its current
        // one, so repeating the same call notifies no collector.
        if (!visible) {
            ViewState state = ViewState.HIDE;
            Intrinsics.checkNotNullParameter(state, "state");
            this.visibility.setValue(state);
            return;
        }
        ViewState state2 = ViewState.SHOW;
        Intrinsics.checkNotNullParameter(state2, "state");
        this.visibility.setValue(state2);
    }

    @Override
    public final MutableSharedFlow getEvents() {
        return this.events;
    }

    @Override
    public final MutableStateFlow getProgress() {
        return this.progress;
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }

    @Override
    public final MutableStateFlow getVisibility() {
        return this.visibility;
    }

    @Override
    public final void setProgress(int value) {
        // Boxed so the untyped flow holds an Integer; setProgress(40) makes collectors see 40, and
        // a second setProgress(40) emits nothing.
        this.progress.setValue(Integer.valueOf(value));
    }

    @Override
    public final void setState(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "state");
        this.state.setValue(viewState);
    }

    @Override
    public final Object emitEvent(Continuation<? super Object> continuationImpl) {
        Object emit = this.events.emit(Unit.INSTANCE, continuationImpl);
        // COROUTINE_SUSPENDED is passed through so the caller suspends until subscribers receive
        // the event; otherwise emit finished at once and Unit is the result.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
