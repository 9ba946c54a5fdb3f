/*
 * Marks the filter widget shown, then asks filterLoader to load.
 */
package app.filter.ui

internal suspend fun FilterWidgetViewModel.loadFilter() {
    updateState(FilterState.Shown.INSTANCE)
    filterLoader.load()
}
