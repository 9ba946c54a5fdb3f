package com.dalsania.presenter.reserve.connector

internal class LoadFilterConnectorCoroutine(
    private val viewModel: StationConnectorSeeMoreViewModel,
) {
    suspend fun run() {
        // The list is stored before the event so that later filter clicks index the same list.
        viewModel.connectorList = viewModel.connectorMapper.loadConnectors()
        viewModel.sendEvent(ConnectorAction.SetConnectors(viewModel.connectorList))
    }
}
