package app.home

import kotlin.coroutines.Continuation

/**
 * Suspends until vehicleRepository.fetchProfile finishes, so it needs a coroutine scope.
 */
internal suspend fun HomeViewModel.fetchUserProfileSuspend() {
    vehicleRepository.fetchProfile()
}

/** fetchUserProfileSuspend as the suspend block HomeFragment hands to the view model's launch; completion is unused. */
class FetchUserProfileSuspend(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.fetchUserProfileSuspend()
}
