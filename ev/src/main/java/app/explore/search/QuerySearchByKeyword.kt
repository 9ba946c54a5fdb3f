package app.explore.search

import com.google.android.gms.maps.model.LatLng

/**
 * Runs the keyword search and publishes the result.
 */
private suspend fun SearchByKeywordViewModel.query(keyword: String, anchorLen: LatLng) {
    // keyword and isSearching are set before the suspending search; isSearching is not reset in
    // this function.
    this.keyword = keyword
    isSearching = true
    val result = searchByKeywordUseCase.execute(keyword, anchorLen)
    searchResults.value = result
    applyResult(keyword, result)
}

/**
 * The keyword search as the block SearchByKeywordViewModel runs.
 */
class QuerySearchByKeyword(
    private val viewModel: SearchByKeywordViewModel,
    private val keyword: String,
    private val anchor: LatLng,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.query(keyword, anchor)
}
