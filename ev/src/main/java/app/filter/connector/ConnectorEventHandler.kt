/*
 * Applies connector filter events to a FilterBottomSheetFragment, feeding loaded lists into its
 * two adapters or clearing its selected filter.
 */
package app.filter.connector

import app.ui.common.Event

internal class ConnectorEventHandler(
        private val fragment: FilterBottomSheetFragment
) : (Event<FilterConnectorEvent>) -> Unit {

    override fun invoke(eventWrapper: Event<FilterConnectorEvent>) {
        // Null content or a value that is not a FilterConnectorEvent returns at once, so no
        // adapter or selection changes.
        when (val event = eventWrapper.contentIfNotHandled as? FilterConnectorEvent ?: return) {
            is FilterConnectorEvent.Loaded -> {
                // Loaded fills both adapters together: connectors go to the first list, chargers
                // to the second.
                fragment.firstSpacerAdapter.value.setChargerList(event.connectors)
                fragment.secondSpacerAdapter.value.setChargerList(event.chargers)
            }
            is FilterConnectorEvent.Clear -> {
                fragment.clearSelectedFilter()
            }
        }
    }
}
