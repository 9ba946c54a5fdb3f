/*
 * Loads one news item by id, sending progress shown before the repository fetch and progress
 * hidden then the loaded item after it.
 */
package com.notification.presenter.news.detail

import app.news.detail.NewsDetailViewModel

suspend fun NewsDetailViewModel.loadNewsDetail(newsId: String) {
            sendEvent(NewsDetailEvent.ProgressShown.INSTANCE)
            val news = repository.getNewsDetail(newsId)
            sendEvent(NewsDetailEvent.ProgressHidden.INSTANCE)
            sendEvent(NewsDetailEvent.Loaded(news))
      }
