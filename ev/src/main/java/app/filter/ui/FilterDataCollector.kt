package app.filter.ui

import app.filter.model.FilterData
import kotlinx.coroutines.flow.FlowCollector

internal class FilterDataCollector(private val viewModel: FilterWidgetViewModel) :
    FlowCollector<FilterData> {
    /**
     * Applies each emitted filter data to the view model
     *
     * @param value The emitted filter data
     */
    override suspend fun emit(value: FilterData) {
        FilterWidgetViewModel.collectInto(
            viewModel,
            value.chargerFilter,
            app.filter.ui.EmitChargerFilter(viewModel),
        )
        val (chargerTypes, freshPums) = value.connectorPairs
        val selectedChargerTypes =
            chargerTypes.filter { it.isSelected }
        val selectedFreshPums =
            freshPums.filter { it.isSelected }
        val s: String =
            if (selectedChargerTypes.isNotEmpty() && selectedFreshPums.isNotEmpty()) {
                // With two charger types and one pump selected, the label is "A,X,..."; with one
                // of each, it is "A,X".
                val ellipsis = if ((selectedChargerTypes.size + selectedFreshPums.size) > 2) ",..." else ""
                "${selectedChargerTypes[0].name},${selectedFreshPums[0].name}" + ellipsis
            } else if (selectedChargerTypes.isNotEmpty()) {
                (FilterWidgetViewModel.joinNames(selectedChargerTypes))
            } else if (selectedFreshPums.isNotEmpty()) {
                FilterWidgetViewModel.joinNames(selectedFreshPums)
            } else {
                ""
            }
        // An empty label is sent as ("", false), meaning nothing is selected. The pair is the
        // connector sheet's (connectorChip's) two groups, so the label is the connector chip's.
        app.filter.ui.EmitConnectorFilter(viewModel).invoke(
            if (s.isEmpty()) {
                Pair("", false)
            } else {
                Pair(s, true)
            },
        )
        FilterWidgetViewModel.collectInto(
            viewModel,
            value.speedFilter,
            app.filter.ui.EmitSpeedFilter(viewModel),
        )
        FilterWidgetViewModel.collectInto(
            viewModel,
            value.operatorFilter,
            app.filter.ui.EmitOperatorFilter(viewModel),
        )
        FilterWidgetViewModel.collectInto(
            viewModel,
            value.bookingFilter,
            app.filter.ui.EmitBookingFilter(viewModel),
        )
        FilterWidgetViewModel.collectInto(
            viewModel,
            value.availabilityFilter,
            viewModel.EmitAvailabilityFilter(),
        )
        FilterWidgetViewModel.collectInto(
            viewModel,
            value.otherFilter,
            viewModel.EmitOtherFilter(),
        )
        // Read once this emission's filters are applied, so the badge counts this selection.
        val countSelected: Int = viewModel.activeFilters.selectedCount()
        // Zero selected hides the widget; otherwise the count is shown as the message.
        if (countSelected == 0) {
            viewModel.updateState(FilterState.Hidden.INSTANCE)
        } else {
            viewModel.updateState(FilterState.Message(countSelected.toString()))
        }
    }
}
