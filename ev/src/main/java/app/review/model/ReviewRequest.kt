package app.review.model

import review.SubmitReviewRequest

/** The review body (review.SubmitReviewRequest) under the name the review sources and ChargingGateway use. */
class ReviewRequest(
    rating: Int,
    content: String,
    isShowMyVehicle: Boolean,
    images: List<String>,
) : SubmitReviewRequest(rating, content, isShowMyVehicle, images)
