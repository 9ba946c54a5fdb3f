package app.home

/**
 * Suspends until vehicleRepository.fetchProfile finishes, so it needs a coroutine scope.
 */
internal suspend fun HomeViewModel.fetchUserProfileSuspend() {
    vehicleRepository.fetchProfile()
}
