/*
 * Wraps inbox rows as either a day header or a notification, each carrying the id and the layout
 * resource the list adapter uses. The two nested subclasses fill both in from their content and
 * define equality by that content alone.
 */
package app.notification.model;

import com.notification.domain.model.NotificationModel;
import java.util.Objects;

/**
 * A row of the notifications inbox: a day header or a notification. viewType is the layout the
 * adapter inflates for the row; id tells rows apart for the list diffing.
 */
public abstract class NotificationItem {
    public final String id;
    public final int viewType;

    /**
     * Package-private, so subclasses can only be declared in this package.
     */
    NotificationItem(String id, int viewType) {
        this.id = id;
        this.viewType = viewType;
    }

    public static final class NotificationHeader extends NotificationItem {
        public final String title;

        public NotificationHeader(String title) {
            // The title doubles as the id, so two headers with the same title count as the same
            // row.
            super(title, com.notification.R.layout.item_notification_header);
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            // Only the title is compared.
            return other instanceof NotificationHeader && Objects.equals(title, ((NotificationHeader) other).title);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(title);
        }
    }

    public static final class NotificationItemModel extends NotificationItem {
        public final NotificationModel notification;

        public NotificationItemModel(NotificationModel notification) {
            // The id is the notification's own getId(); a null notification throws
            // NullPointerException here.
            super(notification.getId(), com.notification.R.layout.item_notification);
            this.notification = notification;
        }

        @Override
        public boolean equals(Object other) {
            // Delegates to NotificationModel.equals.
            return other instanceof NotificationItemModel && notification.equals(((NotificationItemModel) other).notification);
        }

        @Override
        public int hashCode() {
            return notification.hashCode();
        }
    }
}
