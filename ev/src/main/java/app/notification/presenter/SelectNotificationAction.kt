package app.notification.presenter

import com.notification.domain.model.NotificationModel
import kotlin.coroutines.Continuation

/**
 * Written from its caller (CallbackLambda kind 0, a notification tapped in the list; MarkReadAction
 * has already shown it read): saves the notification as read and refreshes the unread state; the
 * notification twin of app.news.ReadNewsAction.
 */
class SelectNotificationAction(
    private val viewModel: NotificationViewModel,
    private val notification: NotificationModel,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.update(notification.id)
        // Refresh runs only after the save returns, so the state includes this item.
        NotificationViewModel.refreshAllRead(viewModel)
    }
}
