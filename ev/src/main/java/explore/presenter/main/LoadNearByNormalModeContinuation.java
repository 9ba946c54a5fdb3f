/*
 * Resets the explore view model's nearby results after a failure, picks which nearby view and
 * events follow, and then logs the failure under the MEA_LOG tag. invoke casts its first argument
 * to Throwable and passes it through create, which stores it in result. invokeSuspend then reads
 * it back. The body changes the view model's nearby lists, view types, bottom view type and
 * loading flag directly.
 */
package explore.presenter.main;

import com.ixnelio.domain.state.ExploreBottomViewType;
import com.ixnelio.domain.state.NearByViewType;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;

@DebugMetadata(
        c = "com.ixnelio.presenter.main.ExploreViewModel$loadNearByNormalMode$2",
        f = "ExploreViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadNearByNormalModeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable handed to create. It stays null on an instance built by the constructor
    // alone until create sets it.
    public Object result;
    public final ExploreViewModel viewModel;

    public LoadNearByNormalModeContinuation(ExploreViewModel viewModel, Continuation<? super LoadNearByNormalModeContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadNearByNormalModeContinuation continuation = new LoadNearByNormalModeContinuation(viewModel, completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Throwable error = (Throwable) value;
        return ((LoadNearByNormalModeContinuation) this.create(error, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        Throwable throwable = (Throwable) this.result;
        viewModel.nearbyItems = EmptyList.INSTANCE;
        viewModel.nearbyStations = EmptyList.INSTANCE;
        // Any stored route switches to the no-filter-result view: a count of 3 gives
        // NO_FILTER_RESULT_VIEW, and a count of 0 gives DEFAULT_VIEW.
        if (viewModel.routeRepository.count() > 0) {
            viewModel.nearByViewType = NearByViewType.NO_FILTER_RESULT_VIEW;
        } else {
            viewModel.nearByViewType = NearByViewType.DEFAULT_VIEW;
        }
        // All three conditions must hold. At zoom 12, with NEAR_BY_VIEW showing and no route being
        // created, this branch is taken. A zoom of exactly 10.0 fails the strict comparison and
        // falls to the reset branch.
        if (viewModel.zoomLevel > 10.0F && viewModel.bottomViewType == ExploreBottomViewType.NEAR_BY_VIEW && !viewModel.isRouteCreating) {
            // With the no-filter view chosen above, only ShowNoFilterResultView is sent and
            // bottomViewType is left as it was.
            if (viewModel.nearByViewType == NearByViewType.NO_FILTER_RESULT_VIEW) {
                viewModel.sendEvent(ExploreAction.ShowNoFilterResultView.instance);
                Logger2.LogTree logger = Logger2.tree;
                logger.tag("MEA_LOG");
                logger.log(throwable);
                return Unit.INSTANCE;
            }
            viewModel.bottomViewType = ExploreBottomViewType.NEAR_BY_VIEW;
            viewModel.sendEvent(ExploreAction.ShowSearchView.instance);
            Logger2.LogTree logger = Logger2.tree;
            logger.tag("MEA_LOG");
            logger.log(throwable);
            return Unit.INSTANCE;
        } else {
            // ResetMap is sent only while a bottom sheet load is flagged. Clearing the flag means
            // a later failure does not reset the map again.
            if (viewModel.isBottomSheetLoading) {
                viewModel.sendEvent(MapAction.ResetMap.INSTANCE);
                viewModel.isBottomSheetLoading = false;
            }

            Logger2.LogTree logger = Logger2.tree;
            logger.tag("MEA_LOG");
            logger.log(throwable);
            return Unit.INSTANCE;
        }
    }
}
