/*
 * Writes the view model's current filter data to the filter store.
 */
package app.filter.connector

internal suspend fun FilterConnectorViewModel.performConfirm() {
    val data = filterData
    filterStore.save(data)
}
