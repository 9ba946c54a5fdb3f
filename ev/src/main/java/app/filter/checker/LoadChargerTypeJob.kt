package app.filter.checker

import com.ixnelio.widget.filter.FilterType

internal suspend fun FilterCheckerViewModel.loadChargerType() {
    // filterData is replaced before the type check, so a later confirm saves this fetch.
    val datum = filterPreferences.fetchFilterData().also { filterData = it }
    // Pick the list that belongs to the sheet's filter type
    val chargers = when (FilterType.fromValue(type)) {
        FilterType.PROMOTION -> datum.available
        FilterType.CONNECTOR -> datum.connectors
        FilterType.FAVORITE -> datum.categories
        FilterType.DISTANCE -> datum.stations
        // STATION and unlisted types give an empty list, so they always end in Clear.
        FilterType.STATION -> emptyList()
        FilterType.CHARGER_COUNT -> datum.chargers
        else -> emptyList()
    }
    when (val chargers = chargers.takeIf { it.isNotEmpty() }) {
        null -> sendEvent(FilterCheckerEvent.Clear)
        else -> sendEvent(FilterCheckerEvent.Chargers(chargers).also { lastResult = chargers })
    }
}
