/*
 * Turns the page fetched from LookupGateway for a URL into a NewsDetail. Every missing field is
 * replaced with a default, so callers get a complete object instead of nulls.
 */
package app.notification.mapper

import app.ads.LookupGateway
import app.notification.model.NewsDetail
import app.notification.model.NewsFileItem
import app.notification.model.NewsReporter
import java.util.Date

class ArticleDetailLoader(val service: LookupGateway) : Loader {

    override suspend fun loadDetail(url: String): NewsDetail {

        // Every field is read through result.data, so a response without a data block yields a
        // detail built entirely from defaults rather than an error.
        val result = service.fetchHtmlPage(url)

        return NewsDetail(
            newsId = result.data?.newsId.orEmpty(),
            title = result.data?.title.orEmpty(),
            pictureUrl = result.data?.pictureUrl.orEmpty(),
            body = result.data?.body.orEmpty(),
            announceDate = result.data?.announceDate ?: Date(),
            viewCount = result.data?.viewCount ?: 0,
            timeSpend = result.data?.timeSpend ?: 0,
            reporter = NewsReporter(
                name = result.data?.reporter?.name.orEmpty(),
                role = result.data?.reporter?.role.orEmpty(),
                department = result.data?.reporter?.department.orEmpty(),
                email = result.data?.reporter?.email.orEmpty(),
                phone = result.data?.reporter?.phone.orEmpty(),
                avatar = result.data?.reporter?.avatar.orEmpty(),
                bio = result.data?.reporter?.bio.orEmpty(),
                id = result.data?.reporter?.id.orEmpty(),
            ),
            files = result.data?.files?.map { f ->
                NewsFileItem(
                    newsId = f.newsId.orEmpty(),
                    fileId = f.fileId.orEmpty(),
                    fileName = f.fileName.orEmpty(),
                    fileUrl = f.fileUrl.orEmpty(),
                )
            } ?: emptyList(),
        )
    }
}
