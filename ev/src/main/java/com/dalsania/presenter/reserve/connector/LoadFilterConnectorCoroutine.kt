/*
 * Reads the filter connectors from the view model's mapper, stores them on the view model and
 * sends them on as a SetConnectors event.
 */
package com.dalsania.presenter.reserve.connector

import app.station2.ConnectorItem

internal class LoadFilterConnectorCoroutine(
    private val viewModel: StationConnectorSeeMoreViewModel,
) {
    suspend fun run() {
        viewModel.connectorList = viewModel.connectorMapper.getFilterConnectors() as List<ConnectorItem>
        viewModel.sendEvent(ConnectorAction.SetConnectors(viewModel.connectorList))
    }
}
