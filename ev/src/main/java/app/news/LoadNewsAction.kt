package app.news

import kotlin.coroutines.Continuation
import newslist.NewsListItem

/**
 * Loads news items from the repository and updates the screen state.
 */
class LoadNewsAction(
    private val viewModel: NewsReadState,
    private val forceRefresh: Boolean
) : suspend () -> Unit {
    /** The form the Java screens call, with the unused completion the decompiled lambda took. */
    constructor(viewModel: NewsReadState, forceRefresh: Boolean, completion: Continuation<*>?) : this(viewModel, forceRefresh)

    override suspend operator fun invoke() {
        viewModel.sendEvent(NewsViewState.ShowLoading.instance)

        // Items must be stored before refreshState and ShowNewsList so both see the fetched list.
        @Suppress("UNCHECKED_CAST")
        viewModel.currentList = viewModel.settings.loadNews(forceRefresh) as List<NewsListItem>
        NewsReadState.hasNewList(viewModel)
        viewModel.sendEvent(NewsViewState.ShowNewsList(viewModel.currentList))

        viewModel.sendEvent(NewsViewState.HideLoading.instance)
    }
}
