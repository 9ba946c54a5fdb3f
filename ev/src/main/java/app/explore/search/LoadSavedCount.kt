/*
 * Counts saved and recent places and publishes both as one SavedCount event; LoadSavedCount wraps
 * this as a suspend block.
 */
package app.explore.search

import search.CountPair

private suspend fun SearchByKeywordViewModel.loadSavedCount() {
    // Whole lists are fetched only for their sizes.
    val saved = savedPlaceRepository.getList().size
    val recent = recentPlaceRepository.getList().size
    sendEvent(SearchByKeywordState.SavedCount(CountPair(saved, recent)))
}

/**
 * The count load as the block SearchByKeywordViewModel runs.
 */
class LoadSavedCount(
    private val viewModel: SearchByKeywordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadSavedCount()
}
