package app.filter.checker

import app.ui.common.Event

/**
 * Unlike CheckerEventHandler, a Chargers event here refills the adapter's list instead of toggling
 * status buttons.
 */
internal class CheckerEventRouter(private val fragment: FilterSheet) : (Event<FilterCheckerEvent>) -> Unit {

    override fun invoke(eventWrapper: Event<FilterCheckerEvent>) {
        when (val event = eventWrapper.contentIfNotHandled as FilterCheckerEvent) {
            is FilterCheckerEvent.Chargers -> fragment.checkerAdapter.value.setChargerList(event.chargers)
            is FilterCheckerEvent.Index -> {
                fragment.binding.titleText.text = fragment.resources.getString(event.index)
            }
            is FilterCheckerEvent.Clear -> {
                fragment.clearSelectedFilter()
            }
        }
    }
}
