package app.filter.checker

internal suspend fun FilterCheckerViewModel.loadChargerAvailableType() {
    val datum = filterPreferences.fetchFilterData().also { filterData = it }
    // An empty list sends Clear and leaves lastResult at its previous value.
    when (val chargers = datum.chargers.takeIf { it.isNotEmpty() }) {
        null -> sendEvent(FilterCheckerEvent.Clear)
        else -> sendEvent(FilterCheckerEvent.Chargers(chargers).also { lastResult = chargers })
    }
}
