package station.service.hour;

import ab.B_2;
import ab.m_2;

import app.reserve.servicehour.ServiceHourEvent;

import gb.e_2;
import gb.h_2;

import nb.l_2;

import share.data.domain.station.model.StationInfoModel;

// Reads the current station info and posts it to the view as an event.
@e_2(c = "com.dalsania.presenter.services.hour.StationServiceHourViewModel$loadStationInfo$1", f = "StationServiceHourViewModel.kt", l = {}, m = "invokeSuspend")
public final class StationInfoLoadContinuation extends h_2 implements l_2 {

    public StationInfoLoadContinuation(StationServiceHourViewModel viewModel, eb.d_2<? super StationInfoLoadContinuation> continuation) {
        super(1, (eb.d_2) continuation);
        this.viewModel = viewModel;
    }

    public final StationServiceHourViewModel viewModel;

    // Each call builds a new instance bound to the same view model and runs its body at once.
    @Override
    public final Object j(Object p1) {
        eb.d_2 continuation = (eb.d_2) p1;
        return new StationInfoLoadContinuation(viewModel, continuation).n(B_2.a);
    }

    @Override
    public final Object n(Object $result) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b($result);
        // When no station info is available, nothing is sent and the view keeps its current list.
        StationInfoModel station = viewModel.dataSource.getStationInfo();
        if (station != null) {
            viewModel.sendEvent(new ServiceHourEvent.SetReserveInfo(station));
        }

        return B_2.a;
    }
}
