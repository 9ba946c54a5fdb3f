/*
 * Runs the consent screen's first load. It emits Loading, replaces items with the repository's
 * list, emits the current item's page and detail, then emits LoadingFinished.
 */
package com.home.presenter.consent

internal suspend fun AcceptTermAndPolicyViewModel.loadData() {
    sendEvent(AcceptTermState.Loading.INSTANCE)
    items = repository.getItems()
    // Throws if the list is empty or currentIndex is past its end.
    sendEvent(AcceptTermState.FirstPage(items[currentIndex]))
    sendEvent(AcceptTermState.ShowDetail(items[currentIndex].detail))
    sendEvent(AcceptTermState.LoadingFinished.INSTANCE)
}

/** loadData as the block AcceptTermAndPolicyFragment.onViewCreated hands to launchSafely. */
class LoadDataBlock(
    private val viewModel: AcceptTermViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadData()
}
