/*
 * View events that NotificationFragment.render switches on: two stateless loading markers, a list
 * to show, and a has-new flag passed on to the status view model. The two payload classes compare
 * by their single field, so equal events are interchangeable. The loading markers keep Object
 * identity and are used through their INSTANCE fields.
 */
package app.notification.presenter;

import app.notification.model.NotificationItem;
import app.ui.common.ViewEvent;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public abstract class NotificationState implements ViewEvent {
    public static final class HideLoading extends NotificationState {
        public static final NotificationState.HideLoading INSTANCE = new NotificationState.HideLoading();
    }

    public static final class ShowHasNewList extends NotificationState {
        public final boolean hasNewRead;

        public ShowHasNewList(boolean z) {
            super();
            this.hasNewRead = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowHasNewList)) {
                return false;
            }
            // Two ShowHasNewList events are equal when their flags match; for two true flags,
            // hashCode is Boolean.hashCode(true), which is 1231.
            return this.hasNewRead == ((ShowHasNewList) obj).hasNewRead;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.hasNewRead);
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowHasNewList(hasNewRead=").append(this.hasNewRead).append(")").toString();
        }
    }

    public static final class ShowLoading extends NotificationState {
        public static final NotificationState.ShowLoading INSTANCE = new NotificationState.ShowLoading();
    }

    public static final class ShowNotificationList extends NotificationState {
        public final List<NotificationItem> notiList;

        public ShowNotificationList(List<? extends NotificationItem> list) {
            super();
            Intrinsics.checkNotNullParameter(list, "notiList");
            // Keeps the caller's list reference without copying it, so later changes to that list
            // show through this event.
            this.notiList = (List<NotificationItem>) list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowNotificationList)) {
                return false;
            }
            ShowNotificationList showNotificationList = (ShowNotificationList) obj;
            // List equality is element-wise, so two events holding different list objects with
            // equal items are equal.
            if (!Intrinsics.areEqual(this.notiList, showNotificationList.notiList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.notiList.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowNotificationList(notiList=").append(this.notiList).append(")").toString();
        }
    }
}
