package app.news.detail;

import app.ui.common.BaseViewModel;

/** View model of the news detail screen (NewsDetailFragment). */
public final class NewsDetailViewModel extends BaseViewModel {
}
