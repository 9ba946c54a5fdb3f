package app.filter.ui

/**
 * Collects filter data updates into the view model
 */
internal suspend fun FilterWidgetViewModel.observeFilterDataUpdated() {
    // Suspends for as long as the flow emits, handling each value in order.
    filterSource.observeFilterData().collect(FilterDataCollector(this))
}
