/*
 * Handles a failed charger summary fetch by sending Loading to the captured
 * ChargerSummaryViewModel, whatever the throwable was. invoke builds a fresh copy through create
 * and runs invokeSuspend with Unit. create drops the throwable because nothing here reads it.
 */
package com.beldavik.presenter.summary;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

// Failure handler of fetchChargerSummary.
@DebugMetadata(c = "com.beldavik.presenter.summary.ChargerSummaryViewModel$fetchChargerSummary$2", f = "ChargerSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchChargerSummaryErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChargerSummaryViewModel this$0;

    public FetchChargerSummaryErrorHandler(ChargerSummaryViewModel chargerSummaryViewModel, Continuation<? super FetchChargerSummaryErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargerSummaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Loading is the only event sent, so neither ShowError nor any message text reaches the
        // view for this failure.
        this.this$0.sendEvent(ChargerSummaryState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((FetchChargerSummaryErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model and the continuation are copied; the throwable argument is ignored.
        return new FetchChargerSummaryErrorHandler(this.this$0, continuation);
    }
}
