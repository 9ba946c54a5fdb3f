package app.notification.mapper;

import app.notification.presenter.ConnectorMapper;

/**
 * Suspend style. It returns COROUTINE_SUSPENDED or a completion value.
 */
public interface Trigger {
    Object trigger(ConnectorMapper connectorMapper);
}
