package app.filter.ui

import app.filter.model.ConnectorItem
import app.filter.model.FilterData
import app.ads.LookupServiceApi
import app.filter.model.FilterDataStore
import app.filter.model.FilterOptions.loadOptions
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Written from its callers (FilterWidget, FilterDataCollector, loadFilter,
 * observeFilterDataUpdated): the filter widget's view model. loadFilter shows the widget and
 * loads the stored filter; each loaded filter is turned into one event per chip.
 */
open class FilterWidgetViewModel(filterStore: FilterDataStore, lookups: LookupServiceApi) : FilterViewModel() {
    /** How many choices each chip had selected when it was last applied. */
    val activeFilters = ActiveFilters()

    val filterSource = FilterWidgetSource(filterStore, lookups)

    /** The same source: a load publishes the stored filter to its observers. */
    val filterLoader: FilterWidgetSource get() = filterSource

    fun updateState(state: FilterState) {
        sendEvent(state)
    }

    /** The status chip: its label is not shown (see FilterState.StatusFilter). */
    inner class EmitAvailabilityFilter : (Pair<String, Boolean>) -> Unit {
        override fun invoke(label: Pair<String, Boolean>) {
            sendEvent(FilterState.StatusFilter(label.first, label.second))
        }
    }

    /** The price chip, the one chip the other emitters leave out. */
    inner class EmitOtherFilter : (Pair<String, Boolean>) -> Unit {
        override fun invoke(label: Pair<String, Boolean>) {
            sendEvent(FilterState.PriceFilter(label.first, label.second))
        }
    }

    companion object {
        /**
         * Records how many of items are selected and hands the chip its label: the selected
         * names, selected or not.
         */
        fun collectInto(
            viewModel: FilterWidgetViewModel,
            items: List<ConnectorItem>,
            emit: (Pair<String, Boolean>) -> Any?,
        ) {
            val selected = items.filter { it.isSelected }
            viewModel.activeFilters.update(emit.javaClass, selected.size)
            emit(Pair(joinNames(selected), selected.isNotEmpty()))
        }

        /** The first two names, with ",..." when there are more: "A,B" or "A,B,...". */
        fun joinNames(items: List<ConnectorItem>): String =
            items.take(2).joinToString(",") { it.name } + if (items.size > 2) ",..." else ""
    }
}

/** The selected-choice count of each chip, keyed by the chip's emitter class. */
class ActiveFilters {
    private val counts = LinkedHashMap<Class<*>, Int>()

    @Synchronized
    fun update(chip: Class<*>, count: Int) {
        counts[chip] = count
    }

    @Synchronized
    fun selectedCount(): Int = counts.values.sum()
}

/**
 * The stored filter as a flow: each load emits what the store holds now (its choices loaded from
 * the filter options lookup the first time), and each filter the user confirms follows.
 */
class FilterWidgetSource(private val filterStore: FilterDataStore, private val lookups: LookupServiceApi) {
    private val data = MutableSharedFlow<FilterData>(replay = 1)

    fun observeFilterData(): Flow<FilterData> = merge(data, filterStore.updates)

    suspend fun load() {
        data.emit(filterStore.loadOptions(lookups))
    }
}
