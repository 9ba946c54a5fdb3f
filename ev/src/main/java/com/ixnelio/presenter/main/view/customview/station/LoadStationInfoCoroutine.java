/*
 * Handles a failed station info load: each call to invoke builds a fresh instance tied to the same
 * view model and runs its body. The body ignores the throwable it was given and sends a
 * ShowLoadError event through the view model. The view then decides how to show the error.
 */
package com.ixnelio.presenter.main.view.customview.station;

import kotlin.ResultKt;
import kotlin.Unit;

import app.context2.ContextSnapshot;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetViewModel$loadStationInfo$2", f = "StationDetailBottomSheetViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStationInfoCoroutine extends ContinuationImpl implements Function2 {
    public final StationDetailBottomSheetViewModel viewModel;

    public LoadStationInfoCoroutine(StationDetailBottomSheetViewModel stationDetailBottomSheetViewModel, ContextSnapshot<? super LoadStationInfoCoroutine> completion) {
        super(2, (ContextSnapshot) completion);
        this.viewModel = stationDetailBottomSheetViewModel;
    }

    @Override
    public final ContextSnapshot create(ContextSnapshot completion, Object value) {
        return new LoadStationInfoCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        Throwable throwable = (Throwable) error;
        // The throwable goes into create, which ignores its value argument. invokeSuspend is then
        // started with Unit, so the body never sees the original error.
        return ((LoadStationInfoCoroutine) create((ContextSnapshot) completion, throwable)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows only when the resume value is itself a failure. With the Unit passed from
        // invoke it returns normally and the event is sent.
        ResultKt.throwOnFailure(result);
        // A failed station info load is reported to the view as an event.
        StationDetailEvent.ShowLoadError showLoadError = StationDetailEvent.ShowLoadError.INSTANCE;
        this.viewModel.sendEvent(showLoadError);
        return Unit.INSTANCE;
    }
}
