package com.notification.presenter.inbox

import android.view.View
import app.notification.presenter.DeleteAllNotificationAction
import app.notification.presenter.DeleteAllNotificationTask
import app.notification.presenter.NotificationFragment
import app.notification.presenter.NotificationViewModel
import app.ui.common.launchSafely

/**
 * Written for the inbox header's icon, whose click nothing set: clears the notifications tab (the first of the inbox's
 * fragments) through its view model's delete-all, the failure going to DeleteAllNotificationAction.
 */
class ClearAllClickListener(private val fragment: InboxFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val notifications = fragment.fragments.first() as NotificationFragment
        val viewModel = notifications.viewModel as NotificationViewModel
        viewModel.launchSafely(DeleteAllNotificationTask(viewModel, null), DeleteAllNotificationAction(viewModel, null))
    }
}
