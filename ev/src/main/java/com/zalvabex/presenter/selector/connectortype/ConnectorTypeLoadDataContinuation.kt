package com.zalvabex.presenter.selector.connectortype

import connector.ConnectorTypeState

internal suspend fun ConnectorTypeState.loadDataList() {
    sendEvent(ConnectorTypeUiState.ShowLoading(true))
    val result = connectorRepository.fetchConnector()
    // Stored before ShowData is sent, so connector already matches the shown list.
    connector = result
    sendEvent(ConnectorTypeUiState.ShowData(result))
    sendEvent(ConnectorTypeUiState.ShowLoading(false))
}
