package app.filter

import app.ui.common.Event
import com.ixnelio.widget.filter.FilterType
import view.binding.ButtonListBinding

// The operator sheet's (FilterBottomSheet) load job and event handler, as the sheet creates them.

/** FilterBottomSheet's load: the choices of the sheet's filter type from the stored filter. */
class FilterCheckerEvent(private val viewModel: FilterSelectorViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerType()
}

internal suspend fun FilterSelectorViewModel.loadChargerType() {
    val data = filterStore.fetchFilterData().also { filterDeferred = it }
    // Operators is the one type this sheet is opened for (ShowOperatorSheet).
    val choices = when (FilterType.Companion.fromValue(filterKey)) {
        FilterType.OPERATORS -> data.networkOptions
        else -> emptyList()
    }
    items = choices
    sendEvent(if (choices.isEmpty()) FilterAction.ResetAction.INSTANCE else FilterAction.SetItemsAction(choices))
}

/** Applies the view model's FilterAction events to the sheet: its title, its list, or an empty list. */
class StateObserver(private val sheet: FilterBottomSheet) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = sheet.binding.getValue(sheet, FilterBottomSheet.propertyRefs[0]) as ButtonListBinding
        val adapter = sheet.adapter.value as FilterItemAdapter
        when (val action = (value as Event<*>).contentIfNotHandled) {
            is FilterAction.SetTitleAction -> binding.titleText.text = sheet.getString(action.titleRes)
            is FilterAction.SetItemsAction -> adapter.setChargerList(action.items)
            is FilterAction.ResetAction -> adapter.setChargerList(emptyList())
            is FilterApply -> sheet.dismiss()
        }
    }
}

/** The sheet's choices were applied (app.navigation.ViewActionHandler kind 3): the sheet closes. */
object FilterApply : FilterAction()

/** The sheet's apply (app.navigation.ViewActionHandler kind 3): stores the filter that now holds the sheet's choices. */
class FilterUpdateLambda(private val viewModel: FilterSelectorViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.filterStore.save(viewModel.filterDeferred)
}
