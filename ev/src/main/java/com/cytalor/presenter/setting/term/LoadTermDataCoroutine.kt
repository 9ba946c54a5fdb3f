/*
 * Loads the term pages into the view model and shows the detail of the current page, with loading
 * shown around the fetch.
 */
package com.cytalor.presenter.setting.term

internal suspend fun TermViewModel.loadData() {
    sendEvent(TermViewState.ShowLoading.INSTANCE)
    pages = useCase.getTermPages()
    // HideEmptyContent is sent only when exactly one page comes back.
    if (pages.size == 1) sendEvent(TermViewState.HideEmptyContent.INSTANCE)
    // currentPage must index into pages, so an empty list throws here.
    sendEvent(TermViewState.ShowDetail(pages[currentPage].detail))
    sendEvent(TermViewState.HideLoading.INSTANCE)
}

/** The load ViewTermAndPolicyFragment (Java) launches on each new view: runs [loadData]. */
class LoadTermDataCoroutine(
    private val viewModel: TermViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadData()
}
