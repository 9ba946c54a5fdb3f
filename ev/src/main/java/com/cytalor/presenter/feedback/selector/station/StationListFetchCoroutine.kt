package com.cytalor.presenter.feedback.selector.station

import app.feedback.StationViewModel as StationListViewModel
import app.ui.common.launchSafely

suspend fun StationListViewModel.fetchStationList(searchString: String, pageNum: Int) {
    sendEvent(StationState.Loading.INSTANCE)
    val stations = dataSource.fetchStations(pageNum, searchString)
    // Pages accumulate in items, so FetchSuccess always carries every station loaded so far, not
    // just this page.
    items.addAll(stations)
    sendEvent(StationState.FetchSuccess(items))
    // Sent after every successful fetch, because the fragment treats FetchFailure as the signal to
    // hide the progress bar.
    sendEvent(StationState.FetchFailure.INSTANCE)
}

/** Starts [fetchStationList] with its error handler, as the picker's first load, search and load-more do. */
fun StationListViewModel.launchFetchStationList(searchString: String, pageNum: Int) =
    launchSafely(suspend { fetchStationList(searchString, pageNum) }, FetchStationListSuspend(this, null))

/** The picker's first page: the stations of the empty search. */
internal fun StationListFragment.setupUi() {
    (viewModel as StationListViewModel).launchFetchStationList(searchQuery, pageNumber)
}
