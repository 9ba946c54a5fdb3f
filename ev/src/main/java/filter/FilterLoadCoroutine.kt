package filter

import kotlin.coroutines.Continuation

/** Written from its caller (DialogLambda, the filter screen's apply button): saves the screen's filter. */
class FilterLoadCoroutine(private val viewModel: FilterViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.applyFilters()
}
