/*
 * Suspend lambda of arity three that takes a FlowCollector, a Throwable and a continuation and
 * sends ShowViewLoading(false) to the view model it was built with. Each invoke builds a new
 * handler on that same view model and runs it at once with Unit, so the event is sent before
 * invoke returns.
 */
package app.place.detail;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.ixnelio.presenter.place.PlaceDetailViewModel$loadNearBy$3", f = "PlaceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadNearByErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PlaceDetailViewModel viewModel;

    public LoadNearByErrorHandler(PlaceDetailViewModel placeDetailViewModel, Continuation<? super LoadNearByErrorHandler> completion) {
        super(3, (Continuation) completion);
        this.viewModel = placeDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(new PlaceDetailAction.ShowViewLoading(false));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation completion = (Continuation) obj3;
        // Only the continuation is passed on; neither the collector nor the throwable changes what
        // is sent.
        return new LoadNearByErrorHandler(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }
}
