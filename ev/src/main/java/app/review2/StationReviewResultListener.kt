/*
 * Fragment-result callback that opens the write-review screen for an existing review. It takes the
 * review model from the result bundle and navigates with it, a true flag, and the station id and
 * name from the fragment's nav args.
 */
package app.review2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dalsania.domain.model.ReviewCommentModel
import com.dalsania.presenter.review.StationReviewFragment

class StationReviewResultListener(private val fragment: StationReviewFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(
        p1: String,
        p2: Bundle
    ) {
        // A missing entry, or a value of another type, makes this cast throw before any navigation
        // happens.
        val reviewCommentModel = p2.get("review_comment_model") as ReviewCommentModel
        val action = ActionToWriteReviewFragment(
            reviewCommentModel,
            true,
            fragment.getNavArgs().stationInfo.id,
            fragment.getNavArgs().stationInfo.name,
        )
        fragment.findNavController().navigate(action)
    }

}
