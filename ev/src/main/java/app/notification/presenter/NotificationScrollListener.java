/*
 * Scroll listener on the notification list that asks NotificationViewModel for more items whenever
 * a scroll leaves the list unable to move further down. It runs LoadNotificationsTask through
 * launchSafely, with LoadNotificationAction as the second block.
 */
package app.notification.presenter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationFragment owner;

    public NotificationScrollListener(NotificationFragment notificationFragment) {
        this.owner = notificationFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // canScrollVertically(1) checks downward. While more content lies below nothing is loaded,
        // and every scroll event at the bottom starts a new load.
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        NotificationViewModel notificationViewModel = (NotificationViewModel) ((Lazy) this.owner.viewModel$delegate).getValue();
        notificationViewModel.getClass();
        notificationViewModel.launchSafely(new LoadNotificationsTask(notificationViewModel, false, null), new LoadNotificationAction(notificationViewModel, null));
    }
}
