/*
 * Fetches and keeps filter data, splits its connector pair into cached items and last result, and
 * sends both.
 */
package app.filter.connector

internal suspend fun FilterConnectorViewModel.loadChargerType() {
    filterData = filterPreferences.fetchFilterData()
    val (connectors, chargers) = filterData.connectorList
    cachedItems = connectors
    lastResult = chargers
    sendEvent(FilterConnectorEvent.Loaded(cachedItems, lastResult))
}
