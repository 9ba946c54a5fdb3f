/*
 * Exposes a station's reviews as a Paging flow: observe builds a Pager whose source loads pages of
 * ten from the gateway and turns each reply into a review page.
 */
package presenter

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ads.ChargingGateway
import app.review.toReviewPage
import com.dalsania.domain.model.ReviewCommentModel
import kotlinx.coroutines.flow.Flow

/** Pages through a station's reviews (reviews/station/{id}?size&page) over the review gateway. */
class ChargingPresenter(private val gateway: ChargingGateway) : StationPresenter {

    override fun observe(stationId: String): Flow<PagingData<ReviewCommentModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { ReviewPagingSource(gateway, stationId) }.flow

    /** Pages are numbered from 1; each review carries the station's review count and average for the summary row. */
    class ReviewPagingSource(private val gateway: ChargingGateway, private val stationId: String) : PagingSource<Int, ReviewCommentModel>() {
        /**
         * Returning null makes a refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ReviewCommentModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewCommentModel> = try {
            val page = params.key ?: 1
            val result = gateway.fetchSessions(stationId, PAGE_SIZE, page).toReviewPage()
            // With totalPages 3, page 1 gives keys (null, 2) and page 3 gives (2, null), which
            // ends the list.
            LoadResult.Page(
                data = result.comments.map { it.copy(reviewFound = result.count, ratingAverage = result.rating) },
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < result.totalPages) page + 1 else null
            )
        } catch (e: Exception) {
            // Any failure, whether in the fetch or the conversion, becomes an error result that
            // the Paging UI shows and can retry.
            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
