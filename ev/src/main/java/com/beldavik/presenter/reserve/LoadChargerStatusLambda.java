/*
 * Coroutine callback that ends the loading state of the charger status screen: invoke builds a
 * fresh instance bound to the same ReserveViewModel and runs invokeSuspend, which emits
 * ReserveEvent.Loading(false) without suspending; ReserveFragment.handleEvent turns that event
 * into hideLoading.
 */
package com.beldavik.presenter.reserve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Error handler of the charger status load: hides the loading indicator.
 */
@DebugMetadata(c = "com.beldavik.presenter.reserve.ReserveViewModel$loadChargerStatus$2", f = "ReserveViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadChargerStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model that receives the Loading event.
    public final ReserveViewModel viewModel;

    public LoadChargerStatusLambda(ReserveViewModel reserveViewModel, Continuation<? super  LoadChargerStatusLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reserveViewModel;
    }

    @Override
    public final Continuation create(Object obj2, Continuation obj) {
        // Only the view model and the continuation go into the new instance.
        return new LoadChargerStatusLambda(this.viewModel, (Continuation) obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable or the cast throws ClassCastException.
        return ((LoadChargerStatusLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        ReserveEvent.Loading loading = new ReserveEvent.Loading(false);
        this.viewModel.sendEvent(loading);
        return Unit.INSTANCE;
    }
}
