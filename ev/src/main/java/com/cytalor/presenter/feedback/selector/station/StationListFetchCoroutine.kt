package com.cytalor.presenter.feedback.selector.station

import stationlist.StationListViewModel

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
