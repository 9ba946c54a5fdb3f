package explore.presenter.main

/**
 * Only delegates to wayPointUseCase.clearFilter() and changes no other view model state.
 */
class OnClearFilterContinuation(private val viewModel: ExploreViewModel) : (suspend () -> Unit) {
    override suspend operator fun invoke() {
        viewModel.wayPointUseCase.clearFilter()
    }
}
