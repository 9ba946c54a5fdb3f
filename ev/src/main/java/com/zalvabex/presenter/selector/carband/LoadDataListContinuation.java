/*
 * Runs as a suspend lambda taking a Throwable. Its body ignores the throwable and sends
 * ShowLoading(false) through the captured coordinator, which CarBandFragment.render maps to a
 * hidden progress bar.
 */
package com.zalvabex.presenter.selector.carband;

import app.vehicle.VehicleDetailsCoordinator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* Error handler of the car band list load: hides the loading indicator. */
@DebugMetadata(c = "com.zalvabex.presenter.selector.carband.CarBandViewModel$loadDataList$2", f = "CarBandViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataListContinuation extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {
    // The coordinator captured at construction and copied into each instance that create makes.
    public final VehicleDetailsCoordinator $viewModel;

    public LoadDataListContinuation(VehicleDetailsCoordinator viewModel, Continuation<? super LoadDataListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
    }

    // value, the throwable, is not stored because the body never reads it.
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDataListContinuation(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Throwable th, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance and runs its body at once, with Unit as the starting
        // result.
        return ((LoadDataListContinuation) create(th, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; the Unit passed by invoke lets it through.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.sendEvent(new CarBandState.ShowLoading(false));
        return Unit.INSTANCE;
    }
}
