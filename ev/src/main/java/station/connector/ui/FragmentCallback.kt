/*
 * Routes two-argument callbacks from two fragments, chosen by kind. Kind 0 reads a position and a
 * checked flag and launches the filter-click work on the connector screen's view model; any other
 * kind reads a review model from the bundle in the second argument and navigates to writing a
 * review for the fragment's station. Each cast fixes what a kind expects, so mismatched arguments
 * or fragments throw.
 */
package station.connector.ui

import app.common.ImageLoaderHelper
import app.review2.ActionStationMyReviewToWriteReview
import base.BaseFragment
import app.ui.common.launchDataLoad
import com.dalsania.domain.model.ReviewCommentModel
import com.dalsania.presenter.reserve.connector.PerformFilterClickCoroutine
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment
import com.dalsania.presenter.review.StationMyReviewFragment
import android.os.Bundle

class FragmentCallback(val fragment: BaseFragment<*, *>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val position = (p1 as Number).toInt()
                val isAskChargerSpecialistChecked = p2 as Boolean
                val viewModel = (fragment as StationConnectorSeeMoreFragment).getViewModelProvider()
                viewModel.launchDataLoad { PerformFilterClickCoroutine(viewModel, position, isAskChargerSpecialistChecked).run() }
            }
            else -> {
                val bundle = p2 as Bundle
                // A missing entry comes back null and the non-null cast then throws.
                val model = bundle.get("review_comment_model") as ReviewCommentModel
                val reviewFragment = fragment as StationMyReviewFragment
                val action = ActionStationMyReviewToWriteReview(model, reviewFragment.getNavArgs().stationId)
                ImageLoaderHelper.findNavController(reviewFragment).navigate(action)
            }
        }
        return Unit
    }

    /** A filter chip toggled (SwitchBiFunction kind 1): kind 0 with (position, its current state). */
    fun onCheckedChanged(position: Int, checked: Boolean) {
        invoke(position, checked)
    }
}
