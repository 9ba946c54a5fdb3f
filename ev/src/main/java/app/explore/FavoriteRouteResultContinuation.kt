/*
 * Handles a failure in a suspend call by sending HideBottomSheet to the ExploreViewModel. It does
 * this whatever the Throwable is, and does nothing else.
 */
package app.explore

import explore.presenter.main.ExploreAction
import explore.presenter.main.ExploreViewModel
import kotlin.coroutines.Continuation

/** Failure handler of OnConfirmEditFavoriteRouteContinuation (app/ui/ViewActionLambda): the sheet is hidden. */
class FavoriteRouteResultContinuation(
    private val viewModel: ExploreViewModel
) : (suspend (Throwable) -> Unit) {
    /**
     * The continuation argument is dropped, so only the view model is kept.
     */
    constructor(viewModel: ExploreViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(error: Throwable) {
        viewModel.sendEvent(ExploreAction.HideBottomSheet.instance)
    }
}
