package app.notification.mapper;

import app.notification.presenter.NotificationAction;

/**
 * Suspend style. It returns COROUTINE_SUSPENDED or a completion value.
 */
public interface Updater {
    Object update(String id, NotificationAction action);
}
