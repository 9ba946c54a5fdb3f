package app.notification.presenter

import kotlin.coroutines.Continuation

/**
 * Written from its failure side (DeleteAllNotificationAction, NotificationViewModel$deleteAllNotification$2): deletes
 * all of the user's notifications on the server (markAllReadUseCase, the TriggerImpl that clears the cached list and
 * sends the delete), then loads the list again from its first page.
 */
class DeleteAllNotificationTask(
    private val viewModel: NotificationViewModel,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendEvent(NotificationState.ShowLoading.INSTANCE)
        viewModel.markAllReadUseCase.trigger()
        LoadNotificationsTask(viewModel, true, null).invoke()
    }
}
