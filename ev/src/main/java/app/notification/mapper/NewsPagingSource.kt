/*
 * Pages through news inbox items and keeps every loaded page in a shared ItemStore. Each call
 * returns the whole accumulated list, not just the new page. loadNews compares the stored current
 * and total page to decide whether to fetch, then groupNewsByDate sorts, converts and interleaves
 * day headers with items.
 */
package app.notification.mapper

import app.ads.LookupGateway
import app.common.StringUtils
import newslist.NewsListItem
import app.store.ItemStore
import com.notification.domain.model.NewsModel
import data.news.InboxItem
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class NewsPagingSource(
    val pageState: ItemStore,
    val service: LookupGateway,
) : FlagProvider {

    override suspend fun loadNews(refresh: Boolean): Serializable {

        if (refresh) pageState.clear()

        val (cur, total) = pageState.getRange()
        val next = cur + 1

        // Once the next page would pass the total, no request is made and the cached items are
        // just regrouped; e.g. cur 3 and total 3 give next 4.
        return if (next > total) {
            groupNewsByDate(pageState.getItems())
        } else {
            val result = service.fetchNews(next)
            // Without a currentPage the counter stays put, so the same page is requested again on
            // the next call. Without totalPages the total grows by one, allowing one more fetch.
            pageState.setRange(result.currentPage ?: cur, result.totalPages ?: (total + 1))
            result.inbox?.let { if (it.isNotEmpty()) pageState.addAll(it) }
            groupNewsByDate(pageState.getItems())
        }
    }

    fun groupNewsByDate(list: List<InboxItem>): ArrayList<Any> {
        val dateFormat = SimpleDateFormat("EEE, d MMMM", Locale.ENGLISH)
        val grouped = ArrayList<Any>()

        val sortedInbox: List<InboxItem> = list.sortedWith(DateComparator<InboxItem>())
        val notificationItems = sortedInbox.map { item ->
            NewsListItem.NewsItem(
                NewsModel(
                    inboxId = item.id.orEmpty(),
                    description = item.data?.amount.orEmpty(),
                    title = item.title?.replace("&quot;", "\"").orEmpty(),
                    shortDescription = item.shortDescription.orEmpty(),
                    isRead = item.read ?: false,
                    newsId = item.data?.newsId.orEmpty(),
                    date = item.createdAt,
                    // Icons that are not already absolute http links are turned into photo URLs
                    iconImageUrl = item.icon.let { dll ->
                        if (dll != null && dll.startsWith("http")) dll else StringUtils.buildPhotoUrl(dll ?: "")
                    },
                )
            )
        }

        val groupedMap = LinkedHashMap<String, ArrayList<Any>>()

        // One header per formatted day; items without a date share an empty header
        for (item in notificationItems) {
            val dateKey = item.model.date?.let { dateFormat.format(it) }.orEmpty()
            groupedMap.getOrPut(dateKey) { ArrayList() }.add(item)
        }

        // LinkedHashMap keeps days in the order they first appear in the sorted list, and items
        // from the same day share one header even when they are not adjacent.
        for ((date, items) in groupedMap) {
            grouped.add(NewsListItem.Header(date))
            grouped.addAll(items)
        }

        return grouped
    }

}
