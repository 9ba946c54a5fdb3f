/*
 * Advances the fragment's page counter and has the history view model fetch that page, passing any
 * failure to the view model's failure handler.
 */
package paging

import app.ui.common.launchSafely
import chargehistory.ChargingHistoryViewModel
import com.cytalor.presenter.history.ChargingHistoryFragment
import com.cytalor.presenter.history.fetchChargingHistory
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pagination.LoadMoreCallback

/** The history list reached its end: fetches the fragment's next page. */
class HistoryLoadMoreCallback(private val fragment: ChargingHistoryFragment) : LoadMoreCallback {
    override fun onLoadMore() {
        fragment.page += 1
        // The incremented page is copied into a local, so the launched block fetches that number.
        val page = fragment.page
        val viewModel = fragment.getViewModel<ChargingHistoryViewModel>()
        viewModel.launchSafely({ viewModel.fetchChargingHistory(page) }, { error -> viewModel.onFetchChargingHistoryFailed(error) })
    }
}
