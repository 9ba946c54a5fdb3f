/*
 * Saves the view model's current filter data to the filter store.
 */
package app.filter.checker

internal suspend fun FilterCheckerViewModel.performAvailableConfirm() {
    val data = filterData
    filterStore.save(data)
}
