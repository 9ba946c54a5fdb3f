/*
 * Error callback for the charger-status load: StartChargingFragment.onViewCreated passes it to
 * StartChargingViewModel.launch alongside LoadChargerStatusCoroutine. invoke takes a Throwable and
 * a continuation, builds a fresh instance through create and runs invokeSuspend straight away with
 * Unit, which sends one HideProgress event through the view model.
 */
package com.beldavik.presenter.starting;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.beldavik.presenter.starting.StartChargingViewModel$loadChargerStatus$2", f = "StartChargingViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadChargerStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // The view model that receives the HideProgress event; each copy made by create keeps the same
    // one.
    public final StartChargingViewModel viewModel;

    public LoadChargerStatusContinuation(StartChargingViewModel startChargingViewModel, Continuation<? super LoadChargerStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        viewModel = startChargingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped because n never reads the error.
        return new LoadChargerStatusContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        // A first argument that is not a Throwable fails this cast with ClassCastException before
        // any event is sent.
        return ((LoadChargerStatusContinuation) create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is not a Result failure, so this check passes when the call comes through invoke.
        ResultKt.throwOnFailure(obj);
        // This clears the progress spinner after a failure; no error message reaches the user from
        // here.
        viewModel.sendEvent(StartingViewState.HideProgress.INSTANCE);
        return Unit.INSTANCE;
    }
}
