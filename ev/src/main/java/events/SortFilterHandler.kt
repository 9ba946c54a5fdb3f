package events

import com.ixnelio.presenter.filter.view.FilterFragment
import com.ixnelio.widget.filter.FilterType

/** Written from its caller (FilterFragment): the sort section's toggles update and apply the operator filter. */
class SortFilterHandler(private val fragment: FilterFragment) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        fragment.viewModel.updateFilter(FilterType.OPERATORS, index, checked)
        fragment.viewModel.applyFilters()
    }
}
