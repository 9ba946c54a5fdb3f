/*
 * Switches the explore view model into the current-location routing state for one way point. The
 * one-argument suspend lambda never suspends. It sets bottomViewType and sends its two routing
 * events in a single pass, then returns Unit.
 */
package explore.presenter.main;

import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.state.ExploreBottomViewType;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(
        c = "com.ixnelio.presenter.main.ExploreViewModel$clickCurrentLocationPin$1",
        f = "ExploreViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ClickCurrentLocationPinContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Both fields are captured when the lambda is built, and invoke copies them into each new
    // instance it runs.
    public final WayPointModel wayPointModel;
    public final ExploreViewModel viewModel;

    public ClickCurrentLocationPinContinuation(ExploreViewModel viewModel, WayPointModel wayPointModel, Continuation<? super ClickCurrentLocationPinContinuation> completion) {
        super(1, (Continuation) completion);
        this.viewModel = viewModel;
        this.wayPointModel = wayPointModel;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        // The copy is built directly rather than through create, then driven at once with a
        // successful Unit result.
        return new ClickCurrentLocationPinContinuation(this.viewModel, this.wayPointModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.bottomViewType = ExploreBottomViewType.ROUTE_CURRENT_LOCATION;
        // The bottom sheet is hidden before the current-location event is sent, so consumers
        // receive the two events in that order.
        viewModel.sendEvent(RoutingAction.HideRoutingBottomSheet.instance);
        viewModel.sendEvent(new RoutingAction.ShowRoutingCurrentLocation(this.wayPointModel));
        return Unit.INSTANCE;
    }
}
