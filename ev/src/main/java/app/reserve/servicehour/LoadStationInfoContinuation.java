/*
 * Coroutine body that loads the reserve screen's station data. invoke builds a fresh instance
 * bound to the given continuation and runs invokeSuspend at once. invokeSuspend reads the stored
 * station info through the view model and, when there is some, sends it to the fragment as a
 * SetReserveInfo event. Nothing in the body suspends, so it finishes with Unit on its first pass.
 */
package app.reserve.servicehour;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import share.data.domain.station.model.StationInfoModel;

@DebugMetadata(c = "com.dalsania.presenter.reserve.services.hour.ReserveServiceHourViewModel$loadStationInfo$1", f = "ReserveServiceHourViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStationInfoContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final ServiceHourViewModel viewModel;

    public LoadStationInfoContinuation(ServiceHourViewModel viewModel, Continuation<? super LoadStationInfoContinuation> continuation) {
        // Arity 1: the lambda's only parameter is its continuation.
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Continuation continuation = (Continuation) p0;
        return new LoadStationInfoContinuation(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before doing any work.
        ResultKt.throwOnFailure(result);
        ServiceHourViewModel viewModelDep = this.viewModel;
        StationInfoModel info = viewModelDep.stationInfoStore.getStationInfo();
        // With no stored info no event is sent, and the screen keeps whatever list it already
        // shows.
        if (info != null) {
            viewModelDep.sendEvent(new ServiceHourEvent.SetReserveInfo(info));
        }
        return Unit.INSTANCE;
    }
}
