package app.notification.presenter

import app.notification.model.NotificationItem
import kotlin.coroutines.Continuation

/**
 * Loads the notifications (the next page, or from the first page when refresh is set) and updates
 * the screen state; the notification twin of app.news.LoadNewsAction. The notification screen and
 * its scroll listener launch it from Java, with LoadNotificationAction for a failure.
 */
class LoadNotificationsTask(
    private val viewModel: NotificationViewModel,
    private val refresh: Boolean,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendEvent(NotificationState.ShowLoading.INSTANCE)
        // Rows already listed keep their objects (their rows' MarkReadAction holds them, and the
        // list diff doesn't rebind an unchanged row), unless the server now says read.
        val listed = viewModel.notifications.filterIsInstance<NotificationItem.NotificationItemModel>().associateBy { it.id }
        // Stored before refreshAllRead and ShowNotificationList so both see the fetched list.
        @Suppress("UNCHECKED_CAST")
        viewModel.notifications = (viewModel.deleteUseCase.loadNotifications(refresh) as List<NotificationItem>).map { item ->
            (item as? NotificationItem.NotificationItemModel)?.let { n -> listed[n.id]?.takeIf { it.notification.isRead || !n.notification.isRead } } ?: item
        }
        NotificationViewModel.refreshAllRead(viewModel)
        viewModel.sendEvent(NotificationState.ShowNotificationList(viewModel.notifications))
        viewModel.sendEvent(NotificationState.HideLoading.INSTANCE)
    }
}
