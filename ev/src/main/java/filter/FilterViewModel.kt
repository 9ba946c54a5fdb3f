package filter

import androidx.lifecycle.MutableLiveData
import app.filter.model.ConnectorItem
import app.filter.model.FilterData
import app.filter.model.FilterDataStore
import app.ui.common.BaseViewModel
import app.ui.common.Event
import app.util.SwitchSupplier
import com.ixnelio.widget.filter.FilterType
import event.FilterFragmentEvent
import event.FilterOptions
import event.ZoneOption

/**
 * Written from its callers (FilterFragment, its sections' listeners FilterChangeHandler,
 * FilterSelectionHandler, SwitchBiAction, SwitchBiFunction, NewsActionHandler, CategoryFilterHandler,
 * SortFilterHandler, and ActionLambda/DialogLambda for reset and apply): the filter screen's view
 * model. It works on a copy of the stored station filter (searchFilterModel); each section shows
 * one of its lists (the list of the FilterType the section's listener updates), and applying saves
 * the copy back to the store the map and the filter sheets read.
 */
class FilterViewModel(private val filterStore: FilterDataStore) : BaseViewModel() {
    /** What the screen shows; FilterEventHandler handles each FilterFragmentEvent. */
    @JvmField
    val uiState = MutableLiveData<Event<FilterFragmentEvent>>()

    lateinit var searchFilterModel: FilterData

    /** Reads the stored filter into the working copy and shows it, with the loading view meanwhile. */
    suspend fun loadFilter() {
        uiState.value = Event(FilterFragmentEvent.ShowLoading)
        searchFilterModel = SwitchSupplier.copyModel(filterStore.fetchFilterData())
        refresh()
        uiState.value = Event(FilterFragmentEvent.HideLoading)
    }

    /** Marks the choice at index of the list that belongs to type. */
    fun updateFilter(type: FilterType, index: Int, selected: Boolean) {
        options(type)[index].selected = selected
    }

    /** Saves the working copy as the stored filter; the copy stays the screen's own. */
    fun applyFilters() {
        filterStore.save(SwitchSupplier.copyModel(searchFilterModel))
    }

    /** Resets to the cleared selection: the cleared copy becomes the stored filter and is shown again. */
    fun resetFilter() {
        applyFilters()
        refresh()
    }

    /** A choice outside the sections' lists (the zone) changed: the sections are shown again. */
    fun onFilterChanged() {
        refresh()
    }

    /** Shows the working copy's lists in the sections. */
    fun refresh() {
        val data = searchFilterModel
        uiState.value = Event(
            FilterFragmentEvent.DataLoaded(
                FilterOptions(
                    types = data.chargerOptions,
                    ratings = data.powerOptions,
                    categories = data.connectorOptions,
                    amenities = data.statusOptions,
                    sorts = data.networkOptions,
                    price = data.facilityOptions,
                    zones = data.connectors.map { ZoneOption(it.title, it.selected) },
                )
            )
        )
    }

    // The same list per type as the filter sheets (FilterCheckerViewModel's loadChargerType).
    private fun options(type: FilterType): List<ConnectorItem> = when (type) {
        FilterType.CONNECTORS -> searchFilterModel.connectorOptions
        FilterType.PRICE -> searchFilterModel.powerOptions
        FilterType.OPERATORS -> searchFilterModel.networkOptions
        FilterType.BOOKING -> searchFilterModel.facilityOptions
        FilterType.STATUS -> searchFilterModel.statusOptions
        FilterType.CHARGER_TYPE -> searchFilterModel.chargerOptions
        FilterType.DISPLAY_STATION -> searchFilterModel.connectors
    }
}
