package app.notification.presenter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.common.launchSafely

/**
 * Pull-to-refresh: case 0 (the notification list) stops the spinner at once and loads from the
 * first page again; loading shows through the view-state events.
 */
class RefreshListener(private val case: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (case) {
            0 -> {
                val fragment = target as NotificationFragment
                fragment.binding.refreshLayout.isRefreshing = false
                val viewModel = (fragment.`viewModel$delegate` as Lazy<*>).value as NotificationViewModel
                viewModel.launchSafely(LoadNotificationsTask(viewModel, true, null), LoadNotificationAction(viewModel, null))
            }
        }
    }
}
