/*
 * Fragment-result callback that ignores the request key, reads the edited ReviewCommentModel under
 * "edit_data" and rebinds the detail fragment's review with it.
 */
package app.review2

import android.os.Bundle
import com.dalsania.domain.model.ReviewCommentModel
import com.dalsania.presenter.review.StationReviewDetailFragment

class ReviewEditDataListener(private val f: StationReviewDetailFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val transform = bundle.get("edit_data") as ReviewCommentModel
        f.bindReview(transform)
    }
}
