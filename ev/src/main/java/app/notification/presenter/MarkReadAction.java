/*
 * Click action bound to one notification row. It marks the row's model as read, redraws the row at
 * whatever position the item now holds in the adapter's list, and then reports the notification to
 * the adapter's listener.
 */
package app.notification.presenter;

import app.notification.model.NotificationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkReadAction extends Lambda implements Function0 {
    public final NotificationAdapter adapter;
    public final NotificationItem.NotificationItemModel item;
    public final int position;

    public MarkReadAction(NotificationItem.NotificationItemModel notificationItemModel, NotificationAdapter notificationAdapter, int i) {
        super(0);
        this.item = notificationItemModel;
        this.adapter = notificationAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        NotificationItem.NotificationItemModel item = this.item;
        // Sets the flag on the model object itself, so the item already in the adapter's list
        // changes without a new list being submitted.
        item.notification.setRead(true);
        int i = this.adapter.getCurrentList().indexOf(item);
        NotificationAdapter adapter = this.adapter;
        adapter.notifyItemChanged(i);
        CallbackLambda callback = adapter.listener;
        // The listener stays null until NotificationFragment assigns it; until then a tap only
        // redraws the row.
        if (callback != null) {
            callback.invoke(item.notification);
        }
        return Unit.INSTANCE;
    }
}
