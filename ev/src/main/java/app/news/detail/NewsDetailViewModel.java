package app.news.detail;

import app.notification.mapper.Loader;
import app.ui.common.BaseViewModel;

/** View model of the news detail screen (NewsDetailFragment); loadNewsDetail reads the article through repository. */
public final class NewsDetailViewModel extends BaseViewModel {
    public final Loader repository;

    public NewsDetailViewModel(Loader repository) {
        this.repository = repository;
    }
}
