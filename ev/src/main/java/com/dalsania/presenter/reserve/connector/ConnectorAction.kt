package com.dalsania.presenter.reserve.connector

import app.station2.ConnectorItem
import app.ui.common.ViewEvent
import share.data.domain.station.model.EvseModel

/** Written from StationConnectorSeeMoreViewModel and its coroutines: the events of the station's connector screen. */
sealed class ConnectorAction : ViewEvent {
    /** The EVSEs to list (all of them, or those left by the connector filter). */
    data class SetEvses(val evses: List<EvseModel>) : ConnectorAction()

    /** The connector types to offer as filters. */
    data class SetConnectors(val connectors: List<ConnectorItem>) : ConnectorAction()

    /** The filter at index was toggled; connectorModel is the item in its new state. */
    data class UpdateConnector(val index: Int, val connectorModel: ConnectorItem) : ConnectorAction()

    object ShowContent : ConnectorAction()
    object CancelReservation : ConnectorAction()
    object Refresh : ConnectorAction()
    object ReserveConfirmed : ConnectorAction()
    object ReserveFailed : ConnectorAction()
}
