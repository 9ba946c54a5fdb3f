package review

/** Written from its caller (network.api.ReviewApi.updateReview): the answer, of which the app reads nothing. */
class UpdateReviewResponse
