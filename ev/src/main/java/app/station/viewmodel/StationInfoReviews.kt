package app.station.viewmodel

import app.model.ReviewPage
import station.review.event.StationReviewAction

/** Reviews shown under the station: the first page, three of them. */
private const val REVIEW_PREVIEW_SIZE = 3

/**
 * Written from its callers (ReviewDetailDialogHandler, LoadReviewsContinuation): the block that
 * loads the station's reviews again, e.g. after one was added. The first page is shown as
 * SetReviews, and its count and average go into the kept station, which is shown again; a failure
 * is handled by LoadReviewsContinuation, which shows the empty summary instead.
 */
@Suppress("UNCHECKED_CAST")
fun checkSessionCoroutine(vm: StationInfoViewModel, stationId: String): (Any?) -> Any? = (suspend {
    val page = vm.reviewRepository.fetchUserReviewsPage(stationId, 1, REVIEW_PREVIEW_SIZE) as ReviewPage
    vm.sendEvent(StationReviewAction.SetReviews(page))
    val stationInfo = vm.stationInfo
    if (stationInfo != null) {
        stationInfo.reviews = page.count
        stationInfo.ratingAverage = page.rating
        vm.sendEvent(StationReviewAction.SetStationInfo(stationInfo))
    }
}) as (Any?) -> Any?
