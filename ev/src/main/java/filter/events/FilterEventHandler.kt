/*
 * Reacts to one-shot events aimed at the FilterFragment: loaded data is pushed into the filter
 * adapters, and the other events navigate back or show or hide the loading view. Each Event is
 * unwrapped with getContentIfNotHandled, and the handler returns early when that yields nothing or
 * something other than a FilterFragmentEvent, so such events change nothing.
 */
package filter.events

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.common.Event
import com.ixnelio.presenter.filter.view.FilterFragment
import event.FilterFragmentEvent
import filter.adapter.AmenityFilterAdapter
import filter.adapter.CategoryFilterAdapter
import filter.adapter.PriceFilterAdapter
import filter.adapter.RatingFilterAdapter
import filter.adapter.SortFilterAdapter
import filter.adapter.TypeFilterAdapter
import filter.adapter.ZoneFilterAdapter

class FilterEventHandler(private val fragment: FilterFragment) : (Event<*>) -> Unit {
    override fun invoke(viewEvent: Event<*>) {
        when (val event = viewEvent.getContentIfNotHandled() as? FilterFragmentEvent ?: return) {
            is FilterFragmentEvent.DataLoaded -> {
                with(fragment) {
                    (typeFilter.value as TypeFilterAdapter).apply {
                        items = event.data.types
                        notifyDataSetChanged() }
                    (ratingFilter.value as RatingFilterAdapter).apply {
                        items = event.data.ratings
                        notifyDataSetChanged() }
                    (categoryFilter.value as CategoryFilterAdapter).apply {
                        items = event.data.categories
                        notifyDataSetChanged() }
                    (amenityFilter.value as AmenityFilterAdapter).apply {
                        items = event.data.amenities
                        notifyDataSetChanged() }
                    (sortFilter.value as SortFilterAdapter).apply {
                        items = event.data.sorts
                        notifyDataSetChanged() }
                    (priceFilter.value as PriceFilterAdapter).apply {
                        items = event.data.price
                        notifyDataSetChanged() }
                    (zoneFilter.value as ZoneFilterAdapter).apply {
                        // The zone adapter receives no list, only the isDefault flag of the first
                        // zone, which is null when zones is empty.
                        selected = event.data.zones.firstOrNull()?.isDefault
                        notifyDataSetChanged() }
                }
            }
            is FilterFragmentEvent.NavigateBack -> fragment.findNavController().navigateUp()
            is FilterFragmentEvent.ShowLoading -> fragment.binding.loadingView.visibility = View.VISIBLE
            is FilterFragmentEvent.HideLoading -> fragment.binding.loadingView.visibility = View.GONE
        }
    }
}
