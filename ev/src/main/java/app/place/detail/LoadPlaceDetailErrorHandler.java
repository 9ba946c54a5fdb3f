/*
 * Suspend lambda of arity two that receives a Throwable, prints its stack trace and, when a place
 * was captured, still sends that place with an empty station list to the view model. invoke hands
 * the throwable to create, which makes a fresh copy sharing the captured place and view model,
 * then runs that copy at once with Unit.
 */
package app.place.detail;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import share.data.domain.place.model.PlaceDetailModel;

@DebugMetadata(c = "com.ixnelio.presenter.place.PlaceDetailViewModel$loadPlaceDetail$2", f = "PlaceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPlaceDetailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaceDetailModel placeDetail;
    public Object throwable;
    public final PlaceDetailViewModel viewModel;

    public LoadPlaceDetailErrorHandler(Continuation continuation, PlaceDetailModel model, PlaceDetailViewModel placeDetailViewModel) {
        super(2, continuation);
        this.placeDetail = model;
        this.viewModel = placeDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadPlaceDetailErrorHandler handler = new LoadPlaceDetailErrorHandler(continuation, this.placeDetail, this.viewModel);
        handler.throwable = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((Throwable) this.throwable).printStackTrace();
        PlaceDetailModel model = this.placeDetail;
        // For a null place only the stack trace is printed; otherwise the two events go out in the
        // same order as in NearByCollector, the place first, then the adapter data with EmptyList.
        if (model != null) {
            this.viewModel.sendEvent(new PlaceDetailAction.SetPlaceDetail(model));
            this.viewModel.sendEvent(new PlaceDetailAction.SetDataPlaceDetailAdapter(this.placeDetail, EmptyList.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Throwable throwable = (Throwable) value;
        return ((LoadPlaceDetailErrorHandler) create((Object) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
