package events

import com.ixnelio.presenter.filter.view.FilterFragment
import com.ixnelio.widget.filter.FilterType

/** Written from its caller (FilterFragment): the category section's toggles update and apply the connector filter. */
class CategoryFilterHandler(private val fragment: FilterFragment) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        fragment.viewModel.updateFilter(FilterType.CONNECTORS, index, checked)
        fragment.viewModel.applyFilters()
    }
}
