package app.review2

import kotlin.coroutines.Continuation

/*
 * The review view models' suspend blocks as the objects the screens' Java code hands to
 * launchSafely / launchDataLoad; the completion argument is unused.
 */

class LoadMyReviewsCoroutine2(
    private val viewModel: ReviewDetailViewModel,
    private val stationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadMyReviewsCoroutine2(stationId)
}

class DeleteMyReviewCoroutine2(
    private val viewModel: ReviewDetailViewModel,
    private val reviewId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.deleteMyReviewCoroutine2(reviewId)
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
