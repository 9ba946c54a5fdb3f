package viewmodel

import filter.FilterViewModel
import kotlin.coroutines.Continuation

/** Written from its caller (FilterFragment.onViewCreated): loads the filter screen's data. */
class ExploreDataLoader(private val viewModel: FilterViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadFilter()
}
