package app.review2

import kotlin.coroutines.Continuation

/*
 * The review view models' suspend blocks as the objects the screens' Java code hands to
 * launchSafely / launchDataLoad; the completion argument is unused.
 */

/** ReviewDetailViewModel's loadMyReviews, as a SetMyReviews event. */
class ReviewDetailLoadMyReviewsBlock(
    private val viewModel: ReviewDetailViewModel,
    private val stationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadMyReviews(stationId)
}

/** ReviewDetailViewModel's deleteMyReview, then a SetMyReviewsEmpty event. */
class ReviewDetailDeleteMyReviewBlock(
    private val viewModel: ReviewDetailViewModel,
    private val reviewId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.deleteMyReview(reviewId)
}

class DeleteReviewDetailCoroutine(
    private val viewModel: ReviewDeleteViewModel,
    private val reviewId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.deleteReviewDetailCoroutine(reviewId)
}

/** StationReviewViewModel's deleteMyReview. */
class DeleteMyReviewBlock(
    private val viewModel: StationReviewViewModel,
    private val reviewId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = DeleteMyReviewContinuation(viewModel, reviewId)
}

/** StationReviewViewModel's loadUserReviews: the paged list, as SetUserReviews states. */
class LoadUserReviewsBlock(
    private val viewModel: StationReviewViewModel,
    private val stationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = LoadUserReviewsContinuation(viewModel, stationId)
}

/** StationReviewViewModel's loadMyReviews, as a SetMyReviews state. */
class LoadMyReviewsBlock(
    private val viewModel: StationReviewViewModel,
    private val stationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = LoadMyReviewsContinuation(viewModel, stationId)
}
