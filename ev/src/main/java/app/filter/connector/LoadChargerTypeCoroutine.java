package app.filter.connector;

import ab.B_2;
import ab.m_2;

import nb.p_2;

/**
 * Failure handler for the charger type load. It ignores the Throwable and only publishes
 * EmptyState.
 */
@gb.e_2(c = "com.ixnelio.widget.filter.bottonsheet.connector.FilterConnectorViewModel$loadChargerType$2", f = "FilterConnectorViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadChargerTypeCoroutine extends gb.h_2 implements p_2 {
    public final FilterConnectorViewModel viewModel;

    public LoadChargerTypeCoroutine(FilterConnectorViewModel filterConnectorViewModel, eb.d_2<? super LoadChargerTypeCoroutine> continuation) {
        super(2, (eb.d_2) continuation);
        this.viewModel = filterConnectorViewModel;
    }

    @Override
    public final eb.d_2 e(eb.d_2 continuation, Object obj) {
        return new LoadChargerTypeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Throwable error = (Throwable) obj;
        // The Throwable is passed to e, which drops it, so each failure gets a fresh instance that
        // never sees what failed.
        return ((LoadChargerTypeCoroutine) e((eb.d_2) obj2, error)).n(B_2.a);
    }

    @Override
    public final Object n(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b(obj);
        // A failed load leaves the filter empty.
        this.viewModel.sendEvent(FilterState.EmptyState.INSTANCE);
        return B_2.a;
    }
}
