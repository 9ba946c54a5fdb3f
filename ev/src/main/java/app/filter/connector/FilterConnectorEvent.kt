package app.filter.connector

import app.filter.model.ConnectorItem
import app.ui.common.ViewEvent

/**
 * Written from its users (ConnectorEventHandler, loadChargerType, LoadChargerTypeCoroutine): the
 * connector sheet's events, Loaded with the lists of its two groups, Clear when the load failed.
 */
abstract class FilterConnectorEvent : ViewEvent {
    class Loaded(val connectors: List<ConnectorItem>, val chargers: List<ConnectorItem>) : FilterConnectorEvent()

    object Clear : FilterConnectorEvent()
}
