package app.news

/**
 * Loads news items from the repository and updates the screen state.
 */
class LoadNewsAction(
    private val viewModel: NewsReadState,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        viewModel.sendEvent(NewsViewState.ShowLoading.instance)

        // Items must be stored before refreshState and ShowNewsList so both see the fetched list.
        viewModel.items = viewModel.settings.fetchNews(forceRefresh)
        viewModel.refreshState()
        viewModel.sendEvent(NewsViewState.ShowNewsList(viewModel.items))

        viewModel.sendEvent(NewsViewState.HideLoading.instance)
    }
}
