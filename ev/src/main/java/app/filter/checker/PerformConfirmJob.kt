/*
 * Persists the view model's current filter data through the filter store.
 */
package app.filter.checker

internal suspend fun FilterCheckerViewModel.performConfirm() {
    val data = filterData
    filterStore.save(data)
}
