/*
 * Holds the notification screen's state: the last loaded items and the collaborators handed in at
 * construction. refreshAllRead scans those items and publishes whether any is unread, both as a
 * NotificationState event and through the shared ViewStateStore.
 */
package app.notification.presenter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.viewstate.ViewStateStore;
import app.ui.common.BaseViewModel;
import app.notification.mapper.FlagProvider2;
import app.notification.mapper.Trigger;
import app.notification.mapper.Updater;

import app.notification.model.NotificationItem;

public final class NotificationViewModel extends BaseViewModel {
    public final ViewStateStore readStatusNotifier;
    public final Updater repository;
    public final Trigger markAllReadUseCase;
    public final FlagProvider2 deleteUseCase;
    /**
     * Starts empty, so refreshAllRead reports no unread items before the first load.
     */
    public List<? extends NotificationItem> notifications;

    public NotificationViewModel(ViewStateStore viewStateStore, Updater updater, Trigger trigger, FlagProvider2 flagProvider2) {
        this.readStatusNotifier = viewStateStore;
        this.repository = updater;
        this.markAllReadUseCase = trigger;
        this.deleteUseCase = flagProvider2;
        this.notifications = EmptyList.INSTANCE;
    }

    // Reports whether any loaded notification is still unread.
    public static final Unit refreshAllRead(NotificationViewModel notificationViewModel) {
        // Only NotificationItemModel entries carry a notification; other item kinds in the list
        // are skipped.
        List arrayList = CollectionsKt.filterIsInstance((Iterable) notificationViewModel.notifications, NotificationItem.NotificationItemModel.class);
        boolean isEmpty = arrayList.isEmpty();
        boolean hasUnread = false;
        if (!isEmpty) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Stops at the first unread entry. For example, read, unread, read gives true
                // after two checks; an empty or all-read list gives false.
                if (!((NotificationItem.NotificationItemModel) it.next()).notification.isRead()) {
                    hasUnread = true;
                    break;
                }
            }
        }
        notificationViewModel.sendEvent(new NotificationState.ShowHasNewList(hasUnread));
        // The same flag is pushed to readStatusNotifier as a visibility setting, after the event
        // is sent.
        notificationViewModel.readStatusNotifier.setVisible(hasUnread);
        return Unit.INSTANCE;
    }
}
