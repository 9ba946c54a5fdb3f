/*
 * Flips the selection of one filter connector in place, sends the changed item to the view, and
 * then asks the view model to refresh its connectors.
 */
package com.dalsania.presenter.reserve.connector

internal class PerformFilterClickCoroutine(
    private val viewModel: StationConnectorSeeMoreViewModel,
    private val index: Int,
    private val filterSelected: Boolean,
) {
    suspend fun run() {
        val oldConnectors = viewModel.connectorList
        // The new state is the opposite of the caller's filterSelected flag, not of the stored
        // value: true gives false. The index must lie within connectorList.
        oldConnectors[index].selected = !filterSelected
        viewModel.sendEvent(
            ConnectorAction.UpdateConnector(
                index = index,
                connectorModel = viewModel.connectorList[index],
            ),
        )
        viewModel.refreshConnectors()
    }
}
