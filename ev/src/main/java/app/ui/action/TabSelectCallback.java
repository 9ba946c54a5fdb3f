package app.ui.action;

import app.ui.common.DataLoadContinuation;

import kotlin.coroutines.Continuation;

/** DataLoadContinuation (launchDataLoad's do-nothing failure fallback) under ChargingStatusHandler's name. */
public final class TabSelectCallback extends DataLoadContinuation {
    public TabSelectCallback(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
