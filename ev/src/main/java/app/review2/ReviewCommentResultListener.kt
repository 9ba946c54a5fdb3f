/*
 * Fragment-result callback that ignores the request key and reads the ReviewCommentModel stored
 * under "review_comment_model". It then navigates the detail fragment to the write-review
 * destination with that model; a missing entry makes the cast throw.
 */
package app.review2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dalsania.domain.model.ReviewCommentModel
import com.dalsania.presenter.review.StationReviewDetailFragment

class ReviewCommentResultListener(private val f: StationReviewDetailFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val data = bundle.get("review_comment_model") as ReviewCommentModel
        f.findNavController()
            .navigate(ActionStationReviewDetailToWriteReview(data))
    }
}
