/*
 * Suspend lambda of arity two that takes a FlowCollector and a continuation and sends
 * ShowViewLoading(true) to the view model it was built with. invoke builds a fresh copy through
 * create and runs it straight away with Unit, so the event goes out before invoke returns.
 */
package app.place.detail;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixnelio.presenter.place.PlaceDetailViewModel$loadNearBy$2", f = "PlaceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadNearByStartedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailViewModel viewModel;

    public LoadNearByStartedHandler(PlaceDetailViewModel placeDetailViewModel, Continuation<? super LoadNearByStartedHandler> completion) {
        super(2, (Continuation) completion);
        this.viewModel = placeDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The collector argument is dropped; the copy keeps only the view model.
        return new LoadNearByStartedHandler(this.viewModel, (Continuation<? super LoadNearByStartedHandler>) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The counterpart of LoadNearByErrorHandler, which sends ShowViewLoading(false) to the
        // same kind of view model.
        this.viewModel.sendEvent(new PlaceDetailAction.ShowViewLoading(true));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FlowCollector flowCollector = (FlowCollector) value;
        return ((LoadNearByStartedHandler) create((Object) flowCollector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
