package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Loads the next page of a paged list. */
fun interface LoadMoreCallback {
    fun onLoadMore()
}

/**
 * Calls [callback] once the list is scrolled down to within [threshold] rows of its end. [loading] is set then and holds
 * further calls until the screen clears it on the page's arrival.
 */
class PaginationListener : RecyclerView.OnScrollListener() {
    var threshold = 5
    var layoutManager: LinearLayoutManager? = null
    var loading = false
    var callback: LoadMoreCallback? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        if (dy <= 0 || loading) return
        if (manager.findLastVisibleItemPosition() + threshold >= manager.itemCount) {
            loading = true
            callback?.onLoadMore()
        }
    }
}

/**
 * Calls [onLoadMore] with the number of the next page (counted from 1, [pageSize] rows a page) once the list is scrolled
 * to its last rows. A short last page means there is nothing more; [isLoading] holds further calls until cleared.
 */
class PaginationScrollListener(private val layoutManager: LinearLayoutManager, private val pageSize: Int = 30) : RecyclerView.OnScrollListener() {
    var isLoading = false
    var onLoadMore: (Int) -> Unit = {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        if (dy <= 0 || isLoading || count == 0 || count % pageSize != 0) return
        if (layoutManager.findLastVisibleItemPosition() + 5 >= count) {
            isLoading = true
            onLoadMore(count / pageSize + 1)
        }
    }
}
