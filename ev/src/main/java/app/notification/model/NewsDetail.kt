package app.notification.model

import java.util.Date

/** The news article the detail screen shows (model.NewsDetail); the loader builds it with named arguments. */
typealias NewsDetail = model.NewsDetail

/** Builds the screen's article from the loaded fields; the screen shows title, body, date and picture. */
@Suppress("UNUSED_PARAMETER")
fun NewsDetail(
    newsId: String,
    title: String,
    pictureUrl: String,
    body: String,
    announceDate: Date,
    viewCount: Int,
    timeSpend: Int,
    reporter: NewsReporter,
    files: List<NewsFileItem>,
): NewsDetail = model.NewsDetail(newsId, title, body, announceDate, pictureUrl)

/** Who wrote a news article. */
data class NewsReporter(
    val name: String,
    val role: String,
    val department: String,
    val email: String,
    val phone: String,
    val avatar: String,
    val bio: String,
    val id: String,
)

/** A file attached to a news article. */
data class NewsFileItem(
    val newsId: String,
    val fileId: String,
    val fileName: String,
    val fileUrl: String,
)
