package app.station

import androidx.paging.PagingData
import com.dalsania.domain.model.ReviewCommentModel
import kotlinx.coroutines.flow.Flow

/** The paged reviews of a station. */
interface StationStore {
    fun observe(stationId: String): Flow<PagingData<ReviewCommentModel>>
}
