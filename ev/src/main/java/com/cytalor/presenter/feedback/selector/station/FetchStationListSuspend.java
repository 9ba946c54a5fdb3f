/*
 * Handles a failed station-list fetch as a two-argument suspend lambda. invoke takes the Throwable
 * and a continuation, and create builds a fresh instance that holds that Throwable in result.
 * invokeSuspend then logs the error message under the APP_LOG tag and sends FetchFailure to the
 * view model. The body never suspends, so one call runs it to completion and returns Unit.
 */
package com.cytalor.presenter.feedback.selector.station;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.logging.Logger2;

import app.feedback.StationViewModel;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.cytalor.presenter.feedback.selector.station.StationListViewModel$fetchStationList$2", f = "StationListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchStationListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable handed to create; invokeSuspend casts it back, so it must be set before
    // the body runs.
    public Object result;
    public final StationViewModel viewModel;

    public FetchStationListSuspend(StationViewModel viewModel, Continuation<? super FetchStationListSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FetchStationListSuspend fetchStationListSuspend = new FetchStationListSuspend(viewModel, completion);
        fetchStationListSuspend.result = value;
        return fetchStationListSuspend;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Throwable throwable = (Throwable) o;
        return ((FetchStationListSuspend) create(throwable, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure result, so nothing is logged and no
        // event is sent in that case.
        ResultKt.throwOnFailure(obj);
        // stringPlus appends the message as text, so a Throwable without a message is logged as
        // the word null after the prefix.
        String message = Intrinsics.stringPlus("fetchStationList error = ", ((Throwable) result).getMessage());
        Logger2.LogTree logTree = Logger2.tree;
        logTree.tag("APP_LOG");
        logTree.log(message);
        StationState.FetchFailure fetchFailure = StationState.FetchFailure.INSTANCE;
        this.viewModel.sendEvent(fetchFailure);
        return Unit.INSTANCE;
    }
}
