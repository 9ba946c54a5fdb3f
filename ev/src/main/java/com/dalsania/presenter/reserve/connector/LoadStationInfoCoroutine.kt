/*
 * Fetches details for one station and copies them onto the shared view model. It records whether
 * reservation is allowed, stores the EVSE list, and sends that list as an event. It then asks the
 * view model to refresh its connections from the same result.
 */
package com.dalsania.presenter.reserve.connector

import android.content.Context
import com.google.android.gms.maps.model.LatLng

internal class LoadStationInfoCoroutine(
    private val viewModel: StationConnectorSeeMoreViewModel,
    private val stationId: String,
    private val context: Context,
    private val onlyAvailable: Boolean,
) {
    suspend fun run() {
        // This is set before the fetch, so it holds the new id even if getStationInfo throws.
        viewModel.selectedConnectorId = stationId
        // With no saved location, the position 0,0 is sent in its place.
        val result = viewModel.stationInfoSource.getStationInfo(
            context,
            stationId,
            null,
            null,
            viewModel.dataSaver.location
                ?.let { LatLng(it.latitude, it.longitude) }
                ?: LatLng(0.0, 0.0),
            onlyAvailable,
        )
        // Without service info the station counts as free.
        viewModel.reserveAllowed = result.services?.isFree ?: true
        viewModel.evseList = result.evses.toMutableList()
        viewModel.sendEvent(ConnectorAction.SetEvses(result.evses))
        viewModel.refreshEvseConnections(result)
    }
}
