package app.news

import com.notification.domain.model.NewsModel

/**
 * Marks a single news item as read and refreshes the unread state.
 */
class ReadNewsAction(
    private val viewModel: NewsReadState,
    private val newsModel: NewsModel
) {
    suspend operator fun invoke() {
        val inboxId = newsModel.inboxId
        viewModel.repository.markAsRead(inboxId)
        // Refresh runs only after markAsRead returns, so the state includes this item.
        viewModel.refreshState()
    }
}
