package app.notification.mapper;

import app.news.ReadNewsAction;

/**
 * Suspend style. It returns COROUTINE_SUSPENDED or a completion value.
 */
public interface Saver {
    Object save(String id, ReadNewsAction action);
}
