package app.filter.checker

import com.ixnelio.widget.filter.FilterType

internal suspend fun FilterCheckerViewModel.loadChargerType() {
    // filterData is replaced before the type check, so a later confirm saves this fetch.
    val datum = filterPreferences.fetchFilterData().also { filterData = it }
    // Pick the list that belongs to the sheet's filter type
    val chargers = when (FilterType.Companion.fromValue(filterType)) {
        FilterType.CONNECTORS -> datum.connectorOptions
        FilterType.PRICE -> datum.powerOptions
        FilterType.OPERATORS -> datum.networkOptions
        FilterType.BOOKING -> datum.facilityOptions
        FilterType.STATUS -> datum.statusOptions
        FilterType.CHARGER_TYPE -> datum.chargerOptions
        // Unlisted types give an empty list, so they always end in Clear.
        else -> emptyList()
    }
    when (val chargers = chargers.takeIf { it.isNotEmpty() }) {
        null -> sendEvent(FilterEvent.ClearEvent.INSTANCE)
        else -> sendEvent(FilterEvent.ChargersEvent(chargers).also { lastResult = chargers })
    }
}
