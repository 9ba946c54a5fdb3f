/*
 * Turns each unhandled FilterEvent from the checker view model into a change on a FilterSheet: its
 * adapter list, its title text, a cleared selection, or dismissal of the sheet.
 */
package app.filter.checker

import app.ui.common.Event

/**
 * Unlike CheckerEventHandler, a Chargers event here refills the adapter's list instead of toggling
 * status buttons.
 */
internal class CheckerEventRouter(private val fragment: FilterSheet) : (Event<FilterEvent>) -> Unit {

    override fun invoke(eventWrapper: Event<FilterEvent>) {
        // A null content or a value that is not a FilterEvent returns early with nothing changed.
        when (val event = eventWrapper.contentIfNotHandled as? FilterEvent ?: return) {
            is FilterEvent.ChargersEvent -> fragment.checkerAdapter.value.set(event.chargers)
            is FilterEvent.IndexEvent -> {
                fragment.binding.titleText.text = fragment.resources.getString(event.index)
            }
            is FilterEvent.ClearEvent -> {
                fragment.clearSelectedFilter()
            }
            is FilterEvent.Done -> fragment.dismiss()
        }
    }
}
