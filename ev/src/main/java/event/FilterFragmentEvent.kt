package event

import app.filter.model.ConnectorItem

/** What FilterEventHandler makes the filter screen (FilterFragment) do. */
sealed class FilterFragmentEvent {
    /** The filter options arrived: each section of the screen shows its list. */
    class DataLoaded(val data: FilterOptions) : FilterFragmentEvent()

    object NavigateBack : FilterFragmentEvent()

    object ShowLoading : FilterFragmentEvent()

    object HideLoading : FilterFragmentEvent()
}

/** The option lists of the filter screen's sections, in the order FilterEventHandler reads them. */
class FilterOptions(
    val types: List<ConnectorItem> = emptyList(),
    val ratings: List<ConnectorItem> = emptyList(),
    val categories: List<ConnectorItem> = emptyList(),
    val amenities: List<ConnectorItem> = emptyList(),
    val sorts: List<ConnectorItem> = emptyList(),
    val price: List<ConnectorItem> = emptyList(),
    val zones: List<ZoneOption> = emptyList(),
)

/** A zone of the zone section; the first zone's isDefault sets the section's check. */
class ZoneOption(val title: String, val isDefault: Boolean)
