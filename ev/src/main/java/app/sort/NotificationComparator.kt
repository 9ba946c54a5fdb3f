package app.sort

import app.notification.InboxItem

/** Orders inbox notifications newest first; items without a date go last. */
class NotificationComparator : Comparator<InboxItem> {
    override fun compare(first: InboxItem, second: InboxItem): Int = compareValues(second.createdAt, first.createdAt)
}
