package app.model

import com.dalsania.domain.model.ReviewCommentModel
import reviewmodel.ReviewModel

/** A page of reviews read off the review API, as the screens' ReviewModel (count, page, average, comments). */
class ReviewPage(
    currentPage: Int,
    val totalPages: Int,
    totalCount: Int,
    averageRating: Double,
    comments: List<ReviewCommentModel>
) : ReviewModel(totalCount, 0, currentPage, averageRating, comments)
