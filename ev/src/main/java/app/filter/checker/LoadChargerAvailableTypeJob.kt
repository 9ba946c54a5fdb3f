/*
 * Stores freshly fetched filter data, then sends Clear if it has no connectors, or else a Chargers
 * event whose list becomes lastResult.
 */
package app.filter.checker

internal suspend fun FilterCheckerViewModel.loadChargerAvailableType() {
    val datum = filterPreferences.fetchFilterData().also { filterData = it }
    when (val chargers = datum.connectors.takeIf { it.isNotEmpty() }) {
        null -> sendEvent(FilterEvent.ClearEvent.INSTANCE)
        else -> sendEvent(FilterEvent.ChargersEvent(chargers).also { lastResult = chargers })
    }
}
