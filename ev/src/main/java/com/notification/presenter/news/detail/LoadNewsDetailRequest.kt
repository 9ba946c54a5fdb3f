package com.notification.presenter.news.detail

import app.news.detail.NewsDetailViewModel
import app.notification.mapper.Loader
import kotlin.coroutines.Continuation

/** The article with this id, through the view model's loader. */
suspend fun Loader.getNewsDetail(newsId: String): model.NewsDetail = loadDetail(newsId) as model.NewsDetail

/** loadNewsDetail as the suspend block NewsDetailFragment hands to the view model's launch; completion is unused. */
class LoadNewsDetailRequest(
    private val viewModel: NewsDetailViewModel,
    private val newsId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadNewsDetail(newsId)
}
