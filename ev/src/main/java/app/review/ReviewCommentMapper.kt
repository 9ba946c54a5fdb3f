/*
 * Fetches review data through a remote gateway and maps the returned DTOs into domain review
 * pages. The page mapper sets missing page numbers, counts and rating to zero and missing comments
 * to an empty list, and it converts each comment separately.
 */
package app.review

import app.ads.ChargingGateway
import app.common.StringUtils
import app.time.TimeFormatter
import com.dalsania.domain.model.ReviewCommentModel
import java.util.Locale
import app.dto.CostDto
import app.dto.ReviewCommentDto
import app.model.ReviewPage

class ReviewCommentMapper(
    private val remote: ChargingGateway
) : ScopedRequestSource {

    override suspend fun fetch(stationId: String) = remote.fetchConnectors(stationId).toReviewPage()
}

/**
 * Maps a review page DTO to the domain ReviewPage, converting each comment
 * to a ReviewCommentModel (date formatting, author name and photo URLs)
 */
internal fun CostDto.toReviewPage() = ReviewPage(
    currentPage = page() ?: 0,
    totalPages = totalPages() ?: 0,
    totalCount = totalCount() ?: 0,
    averageRating = averageRating() ?: 0.0,
    comments = comments()?.map { it.toReviewCommentModel() } ?: emptyList()
)

/**
 * Missing author parts become empty strings, so a null author gives a name of one space.
 * Underscores in the last name turn into spaces, verified defaults to false, and the date is
 * formatted in the default locale.
 */
private fun ReviewCommentDto.toReviewCommentModel() = ReviewCommentModel(
    id = id(),
    userPhoto = StringUtils.buildPhotoUrl(photo()),
    content = content(),
    userName = "${author()?.firstName() ?: ""} ${(author()?.lastName()?.replace("_", " ") ?: "")}",
    rating = rating(),
    userId = userId(),
    verified = verified() ?: false,
    date = date()?.let { TimeFormatter.format(it, Locale.getDefault()) },
    photos = tags()?.map { StringUtils.buildPhotoUrl(it) }
)
