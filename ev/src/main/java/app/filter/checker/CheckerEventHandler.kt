/*
 * Handles filter events for a station filter sheet by updating its bound views or closing it:
 * clearing the selection, setting the status buttons and text from a charger list, setting the
 * title from a string resource, or dismissing.
 */
package app.filter.checker

import app.ui.common.Event
import com.fenriria.ev.R

internal class CheckerEventHandler(
        private val fragment: DisplayStationFilterSheet
) : (Event<FilterEvent>) -> Unit {

    override fun invoke(eventWrapper: Event<FilterEvent>) {
        // Returns early when the wrapper yields null or a value that is not a FilterEvent.
        when (val event = eventWrapper.contentIfNotHandled as? FilterEvent ?: return) {
            is FilterEvent.ClearEvent -> fragment.clearSelectedFilter()
            is FilterEvent.ChargersEvent -> {
                // The first item's selection decides which status button is active
                event.chargers.firstOrNull()?.let {
                    // A selected first charger shows the available text with statusTypeR selected;
                    // otherwise statusTypeA is selected instead.
                    if (it.isSelected) {
                        fragment.binding.statusText.text = fragment.getString(R.string.status_available)
                        fragment.binding.statusTypeA.isSelected = false
                        fragment.binding.statusTypeR.isSelected = true
                    } else {
                        fragment.binding.statusText.text = fragment.getString(R.string.status_unavailable)
                        fragment.binding.statusTypeA.isSelected = true
                        fragment.binding.statusTypeR.isSelected = false
                    }
                } ?: kotlin.run {
                    fragment.binding.statusText.text = fragment.getString(R.string.status_unavailable)
                    fragment.binding.statusTypeA.isSelected = true
                    fragment.binding.statusTypeR.isSelected = false
                }
            }
            is FilterEvent.IndexEvent -> fragment.binding.titleText.text = fragment.getString(event.index)
            is FilterEvent.Done -> fragment.dismiss()
        }
    }
}
