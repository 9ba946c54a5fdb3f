package app.review

import app.ads.ChargingGateway

/**
 * Gateway for fetching a page of user reviews from the remote service
 */
class PagedReviewCommentMapper(
    private val remote: ChargingGateway
) : StationUserReviewsSource {

    /**
     * page and pageSize are passed through unchanged, with no range check here.
     */
    override suspend fun fetchUserReviewsPage(userId: String, page: Int, pageSize: Int) =
        remote.fetchSessions(userId, pageSize, page).toReviewPage()
}
