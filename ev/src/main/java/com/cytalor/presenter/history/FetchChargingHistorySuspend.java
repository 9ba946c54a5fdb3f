/*
 * Runs as a two-argument suspend lambda that receives a Throwable and a continuation, and sends
 * the Loading event to the charging history view model when it runs. create drops the Throwable,
 * so nothing about the error is kept or logged. invokeSuspend never suspends and returns Unit once
 * the event is sent.
 */
package com.cytalor.presenter.history;

import chargehistory.ChargingHistoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.cytalor.presenter.history.ChargingHistoryViewModel$fetchChargingHistory$2", f = "ChargingHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchChargingHistorySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChargingHistoryViewModel viewModel;

    public FetchChargingHistorySuspend(ChargingHistoryViewModel viewModel, Continuation<? super FetchChargingHistorySuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored, so the Throwable passed to invoke never reaches
        // invokeSuspend; each call still gets its own instance bound to the same view model.
        return new FetchChargingHistorySuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Throwable throwable = (Throwable) o;
        return ((FetchChargingHistorySuspend) create(throwable, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so Loading is sent only on a normal resume.
        ResultKt.throwOnFailure(obj);
        ChargingHistoryState.Loading loading = ChargingHistoryState.Loading.INSTANCE;
        this.viewModel.sendEvent(loading);
        return Unit.INSTANCE;
    }
}
