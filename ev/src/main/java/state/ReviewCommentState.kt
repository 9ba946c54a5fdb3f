package state

import androidx.paging.PagingData

/** One delivery of the paged review list, for the list adapter's submitData. */
class ReviewCommentState<T : Any>(val pagingData: PagingData<T>)
