package loadmore

import app.feedback.StationViewModel
import com.cytalor.presenter.feedback.selector.station.StationListFragment
import com.cytalor.presenter.feedback.selector.station.launchFetchStationList
import pagination.LoadMoreCallback

/** The feedback station picker scrolled to its end: loads the next page of the current search. */
class StationLoadMoreCallback(private val fragment: StationListFragment) : LoadMoreCallback {
    override fun onLoadMore() {
        fragment.pageNumber++
        (fragment.viewModel as StationViewModel).launchFetchStationList(fragment.searchQuery, fragment.pageNumber)
    }
}
