/*
 * Pages through notification inbox items. A shared ItemCache holds the page range and the
 * accumulated items. loadNotifications fetches the next page only while pages remain, and
 * groupNotificationsByDate returns the full list as day headers, each followed by its items.
 */
package app.notification.mapper

import app.ads.LookupGateway
import app.common.StringUtils
import language.LanguageRepository
import app.notification.InboxItem
import app.notification.model.NotificationItem
import app.sort.NotificationComparator
import app.store.ItemCache
import com.notification.domain.model.NotificationModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap

class NotificationPagingSource(
    val pageState: ItemCache,
    val service: LookupGateway,
    val localeProvider: LanguageRepository
) : FlagProvider2 {

    override suspend fun loadNotifications(refresh: Boolean): Serializable {

        if (refresh) pageState.clear()

        val (cur, total) = pageState.getRange()
        val next = cur + 1

        return if (next > total) {
            groupNotificationsByDate(pageState.getItems())
        } else {
            val result = service.fetchNotifications(next)
            // A null currentPage leaves the counter unchanged and a null totalPages raises the
            // total by one, so paging goes on rather than stopping early.
            pageState.setRange(result.currentPage ?: cur, result.totalPages ?: (total + 1))
            result.inbox?.let { if (it.isNotEmpty()) pageState.addAll(it) }
            groupNotificationsByDate(pageState.getItems())
        }
    }

    fun groupNotificationsByDate(list: List<InboxItem>): ArrayList<Any> {
        // Headers use the short month name in the user's chosen locale, e.g. "Mon, 3 Mar" in
        // English.
        val dateFormat = SimpleDateFormat("EEE, d MMM", localeProvider.locale)
        val grouped = ArrayList<Any>()

        val sortedInbox: List<InboxItem> = list.sortedWith(NotificationComparator())
        val notificationItems = sortedInbox.map { item ->
            NotificationItem.NotificationItemModel(
                NotificationModel(
                    id = item.id.orEmpty(),
                    title = item.title?.replace("&quot;", "\"").orEmpty(),
                    icon = StringUtils.buildPhotoUrl(item.icon),
                    isRead = item.read ?: false,
                    description = "",
                    shortDescription = item.shortDescription.orEmpty(),
                    date = item.createdAt
                )
            )
        }

        val groupedMap = LinkedHashMap<String, ArrayList<Any>>()

        // One header per formatted day; items without a date share an empty header
        for (item in notificationItems) {
            val dateKey = item.notification.date?.let { dateFormat.format(it) }.orEmpty()
            groupedMap.getOrPut(dateKey) { ArrayList() }.add(item)
        }

        // The result is a flat list of one NotificationHeader followed by that day's items, with
        // days in the order they first appear in the sorted list.
        for ((date, items) in groupedMap) {
            grouped.add(NotificationItem.NotificationHeader(date))
            grouped.addAll(items)
        }

        return grouped
    }

}
