package app.news

import com.notification.domain.model.NewsModel
import kotlin.coroutines.Continuation

/**
 * Marks a single news item as read and refreshes the unread state.
 */
class ReadNewsAction(
    private val viewModel: NewsReadState,
    private val newsModel: NewsModel
) : suspend () -> Unit {
    /** The form the Java screens call, with the unused completion the decompiled lambda took. */
    constructor(viewModel: NewsReadState, newsModel: NewsModel, completion: Continuation<*>?) : this(viewModel, newsModel)

    override suspend operator fun invoke() {
        val inboxId = newsModel.inboxId
        viewModel.repository.save(inboxId)
        // Refresh runs only after markAsRead returns, so the state includes this item.
        NewsReadState.hasNewList(viewModel)
    }
}
