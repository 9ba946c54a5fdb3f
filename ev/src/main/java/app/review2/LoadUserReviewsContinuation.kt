/*
 * Fetches a user's reviews as paged data and publishes them into StationReviewViewModel state.
 * invoke caches the use case's PagingData flow in viewModelScope and collects it with
 * UserReviewsCollector, which wraps each emission in ReviewCommentState.
 */
package app.review2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import station.review.event.ReviewState
import com.dalsania.domain.model.ReviewCommentModel
import state.ReviewCommentState

object LoadUserReviewsContinuation {
    suspend operator fun invoke(
        reviews: StationReviewViewModel,
        p1: String,
    ) {

        val flow = reviews.stationUseCase.getUserReviews(p1)
        // cachedIn keeps loaded pages in viewModelScope. collect suspends until the flow
        // completes.
        flow
            .cachedIn(reviews.viewModelScope)
            .collect(UserReviewsCollector(reviews))
    }

    /**
     * Each emitted PagingData replaces the state as SetUserReviews.
     */
    class UserReviewsCollector<T : Any>(private val reviews: StationReviewViewModel): FlowCollector<PagingData<T>> {
        override suspend fun emit(value: PagingData<T>) {
            // The cast is unchecked, so it never fails here; a flow of another item type would
            // fail only when items are read.
            reviews.setState(ReviewState.SetUserReviews(ReviewCommentState(value as PagingData<ReviewCommentModel>)))
        }

    }

}
