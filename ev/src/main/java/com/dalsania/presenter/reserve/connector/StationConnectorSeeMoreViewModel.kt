/*
 * Keeps the station's EVSE list and the connector-type chips, and sends the list shown on screen
 * as SetEvses events. refreshEvseConnections loads charger connectors, matches them to the
 * station's EVSEs and stores the result in evseList. refreshConnectors then filters that stored
 * list by the selected chips, so it only has data after a successful refresh. performReserveClick
 * looks up the tapped EVSE and connector in evseList. It either records them and cancels, or
 * reserves through reserveUseCase, depending on reserveAllowed.
 */
package com.dalsania.presenter.reserve.connector

import android.content.Context
import app.charger.repository.LocationHolder
import app.charger.repository.StationState
import app.station2.ConnectorFilter
import app.station2.ConnectorFilterUseCase
import app.station2.ConnectorMatcher
import app.ui.common.BaseViewModel
import app.viewstate.ViewStateStore
import dorletix.mapper.ReserveUseCase
import dorletix.mapper.StationInfoSource
import app.station2.ConnectorItem
import loader.ConnectorLoader
import share.data.domain.station.model.EvseModel
import share.data.domain.station.model.StationInfoModel
import app.ui.common.launchSafely

class StationConnectorSeeMoreViewModel(
    val stationInfoSource: StationInfoSource,
    val connectorLoader: ConnectorLoader,
    val evseMatcher: ConnectorMatcher,
    val connectorMapper: ConnectorFilterUseCase,
    val connectorStatusChecker: ConnectorFilter,
    val dataSaver: LocationHolder,
    val uiState: StationState,
    val reserveUseCase: ReserveUseCase,
    val reserveNavigator: ViewStateStore,
) : BaseViewModel() {
    /**
     * Chooses the branch in performReserveClick: true reserves, false stores the selection and
     * sends CancelReservation.
     */
    @JvmField
    var reserveAllowed: Boolean = true
    /**
     * Last matched EVSE list; refreshConnectors filters it and performReserveClick looks up EVSE
     * ids in it.
     */
    var evseList: List<EvseModel> = listOf()
    /**
     * Connector-type chips; only items with isSelected set take part in filtering.
     */
    var connectorList: List<ConnectorItem> = listOf()
    var selectedConnectorId: String = ""

    // Filter EVSE list based on selected connector types
    internal suspend fun refreshConnectors() {
        val selectedConnectors = connectorList.filter { it.isSelected }
        // With no chip selected the full stored list is shown unfiltered.
        if (selectedConnectors.isEmpty()) {
            sendEvent(ConnectorAction.SetEvses(evseList))
            return
        }
        // The filter gets copies made by copy(), not the instances stored in evseList.
        val clonedEvses =
            evseList.map { it.copy() }
        val filtered =
            connectorStatusChecker.filterConnectors(ArrayList(selectedConnectors), ArrayList(clonedEvses)) as List<EvseModel>
        sendEvent(ConnectorAction.SetEvses(filtered))
    }

    // Load EVSE and match with available charger connectors
    internal suspend fun refreshEvseConnections(stationInfo: StationInfoModel) {
        val chargerConnectors = connectorLoader.load()
        // An empty connector list leaves evseList unchanged and sends no event, so the screen
        // keeps its previous list.
        if (chargerConnectors.isEmpty()) return

        val evses = stationInfo.evses
        val mappedStations = evseMatcher.matchConnectors(chargerConnectors, evses) as List<EvseModel>
        // Stored so later chip filtering and reserve lookups work on the matched list.
        evseList = mappedStations.toMutableList()
        sendEvent(ConnectorAction.SetEvses(mappedStations))
    }

    /**
     * If evesId or connectorId is not in evseList, the lookups give null and those nulls are
     * passed on. Each path ends with a Refresh event; on error Refresh comes before ReserveFailed.
     */
    fun performReserveClick(
        locationId: String,
        evesId: String,
        connectorId: String,
        context: Context,
    ) = launchSafely(
        block = {
            sendEvent(ConnectorAction.ShowContent)
            val selectedEvse = evseList.find { it.evseId == evesId }
            val selectedConnector = selectedEvse?.connectors?.find { it.connectorId == connectorId }

            uiState.checkId(selectedConnectorId)
            if (!reserveAllowed) {
                uiState.setEvseConnector(
                    selectedEvse,
                    selectedConnector,
                )
                sendEvent(ConnectorAction.CancelReservation)
                sendEvent(ConnectorAction.Refresh)
            } else {
                reserveUseCase.reserve(
                    context,
                    locationId,
                    evesId,
                    connectorId,
                    null
                )
                reserveNavigator.emitEvent()
                sendEvent(ConnectorAction.ReserveConfirmed)
                sendEvent(ConnectorAction.Refresh)
            }


        },
        onError = {
            sendEvent(ConnectorAction.Refresh)
            sendEvent(ConnectorAction.ReserveFailed)
        }
    )


}
