package app.review2

import androidx.paging.PagingData
import app.review.RequestSource
import app.review.ScopedRequestSource
import app.review.StationSource
import com.dalsania.domain.model.ReviewCommentModel
import kotlinx.coroutines.flow.Flow
import reviewmodel.ReviewModel
import station.review.event.ReviewState

/*
 * The review view models' blocks name the view models and their use cases as below; each name
 * is the class or call that does that job here.
 */

/** StationReviewFragment's view model: my reviews, the paged user reviews and delete. */
typealias StationReviewViewModel = StationReviewViewModelState

/** StationMyReviewFragment's view model: addUseCase loads my reviews, updateUseCase deletes. */
typealias filterCheckerVm2 = ReviewDetailViewModel

/** StationReviewDetailFragment's view model: deleteUseCase deletes. */
typealias deleteReviewVm2 = ReviewDeleteViewModel

/** Publishes a review list state to the screen. */
fun StationReviewViewModel.setState(state: ReviewState) {
    sendEvent(state)
}

val filterCheckerVm2.reviewSource: ScopedRequestSource
    get() = addUseCase

val filterCheckerVm2.deleteUseCase: RequestSource
    get() = updateUseCase

/** The signed-in user's reviews of the station (reviews/station/{id}/user/review). */
suspend fun ScopedRequestSource.getMyReviews(stationId: String): ReviewModel = fetch(stationId)

/** Deletes the review (reviews/review/{id}). */
suspend fun RequestSource.deleteReview(reviewId: String): Any? = request(reviewId)

suspend fun RequestSource.delete(reviewId: String): Any? = request(reviewId)

/** The station's reviews, page by page. */
@Suppress("UNCHECKED_CAST")
fun StationSource.getUserReviews(stationId: String): Flow<PagingData<ReviewCommentModel>> =
    observeStation(stationId) as Flow<PagingData<ReviewCommentModel>>
