/*
 * A suspend block that publishes the station info held in a StationServiceViewModel's store.
 * Invoking it with a continuation creates a new copy bound to that continuation and runs its body
 * at once. The body reads the store once, sends a SetStationInfo event when info is present, and
 * returns Unit without suspending, unless the incoming result is a failure.
 */
package com.dalsania.presenter.services;

import station.StationServiceViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import share.data.domain.station.model.StationInfoModel;

@DebugMetadata(c = "com.dalsania.presenter.services.StationServiceViewModel$loadStationInfo$1", f = "StationServiceViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStationInfoCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final StationServiceViewModel viewModel;

    public LoadStationInfoCoroutine(StationServiceViewModel stationViewModel, Continuation<? super LoadStationInfoCoroutine> continuation) {
        // Arity 1: the block's only parameter is the continuation it completes.
        super(1, (Continuation) continuation);
        viewModel = stationViewModel;
    }

    // Each call builds a new instance with its own continuation and runs the body at once.
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new LoadStationInfoCoroutine(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the value the block was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        // The info is read at the moment the body runs, so later changes to the store are not
        // sent.
        StationInfoModel stationInfo = viewModel.stationStore.getStationInfo();
        // When the store has no station info, no event is sent.
        if (stationInfo != null) {
            viewModel.sendEvent(new ServiceEvent.SetStationInfo(stationInfo));
        }
        return Unit.INSTANCE;
    }
}
