package review

/** Written from its caller (network.api.ReviewApi.deleteReview): the answer, of which the app reads nothing. */
class DeleteReviewResponse
