package textchange

import app.feedback.StationViewModel
import com.cytalor.presenter.feedback.selector.station.StationListFragment
import com.cytalor.presenter.feedback.selector.station.launchFetchStationList

/** Search text once typing has paused: case 2 (the feedback station picker) searches again from page 1. */
class SearchTextAction(private val case: Int, private val target: Any) : (String) -> Unit {
    override fun invoke(text: String) {
        when (case) {
            2 -> {
                val fragment = target as StationListFragment
                fragment.searchQuery = text
                fragment.pageNumber = 1
                val viewModel = fragment.viewModel as StationViewModel
                // The pages of the previous search are dropped, so the list shows only this one's.
                viewModel.items.clear()
                viewModel.launchFetchStationList(text, 1)
            }
        }
    }
}
