/*
 * A one-shot block run by the view model's data loader. It reads station info from the view
 * model's data source and, when there is some, sends a SetReserveInfo event, which the fragment's
 * renderEvent consumes. invoke builds a fresh instance tied to the caller's continuation and runs
 * its body at once.
 */
package station.service.hour;

import kotlin.Unit;
import kotlin.ResultKt;

import app.reserve.servicehour.ServiceHourEvent;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import share.data.domain.station.model.StationInfoModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Reads the current station info and posts it to the view as an event.
@DebugMetadata(c = "com.dalsania.presenter.services.hour.StationServiceHourViewModel$loadStationInfo$1", f = "StationServiceHourViewModel.kt", l = {}, m = "invokeSuspend")
public final class StationInfoLoadContinuation extends SuspendLambda implements Function1<Object, Object> {

    public StationInfoLoadContinuation(StationServiceHourViewModel viewModel, Continuation<? super StationInfoLoadContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public final StationServiceHourViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        Continuation continuation = (Continuation) p1;
        // A new instance per call keeps each launch's continuation separate. The body makes no
        // suspending call, so invokeSuspend returns Unit directly and never the suspended marker.
        return new StationInfoLoadContinuation(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work is done.
        ResultKt.throwOnFailure($result);
        StationInfoModel station = viewModel.dataSource.getStationInfo();
        // A null result sends no event, and the screen keeps whatever it already shows.
        if (station != null) {
            viewModel.sendEvent(new ServiceHourEvent.SetReserveInfo(station));
        }

        return Unit.INSTANCE;
    }
}
