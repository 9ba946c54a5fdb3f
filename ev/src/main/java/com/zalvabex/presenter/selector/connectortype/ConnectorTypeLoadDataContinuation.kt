/*
 * Loads connector types from connectorRepository, keeps them in the view model's connector
 * property, and publishes them between loading-on and loading-off events.
 */
package com.zalvabex.presenter.selector.connectortype

import connector.ConnectorTypeViewModel as ConnectorTypeState
import kotlin.coroutines.Continuation

internal suspend fun ConnectorTypeState.loadDataList() {
    sendEvent(ConnectorTypeUiState.ShowLoading(true))
    val result = connectorRepository.load()
    // Set before ShowData is sent, so anything reacting to that event already sees the new list.
    connector = result
    sendEvent(ConnectorTypeUiState.ShowData(result))
    sendEvent(ConnectorTypeUiState.ShowLoading(false))
}

/** The load ConnectorTypeFragment launches from Java: runs [loadDataList]. */
class ConnectorTypeLoadDataContinuation(private val viewModel: ConnectorTypeState, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadDataList()
}
