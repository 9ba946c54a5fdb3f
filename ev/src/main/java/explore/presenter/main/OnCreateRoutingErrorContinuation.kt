package explore.presenter.main

import kotlin.coroutines.Continuation

/** Failure handler of OnCreateRoutingContinuation (Java callers): the sheet is hidden, as after a failed route removal. */
class OnCreateRoutingErrorContinuation(
    private val viewModel: ExploreViewModel
) : (suspend (Throwable) -> Unit) {
    constructor(viewModel: ExploreViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(error: Throwable) {
        viewModel.sendEvent(ExploreAction.HideBottomSheet.instance)
    }
}
