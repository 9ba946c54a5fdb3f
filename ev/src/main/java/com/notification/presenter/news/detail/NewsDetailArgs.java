/*
 * Moves the news detail screen's single argument between a Bundle and a typed object: fromBundle
 * reads and checks it, toBundle writes it back, and equality, hash and text all rest on the news
 * value alone.
 */
package com.notification.presenter.news.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.notification.domain.model.NewsModel;

/**
 * Navigation arguments of the news detail screen (NewsDetailFragment): the news item opened from
 * the list, under "news". It is required and non-null.
 */
public final class NewsDetailArgs implements NavArgs {
    public final NewsModel news;

    public NewsDetailArgs(NewsModel news) {
        this.news = news;
    }

    public static final NewsDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NewsDetailArgs.class.getClassLoader());
        // The key is tested before reading, so an absent key and a key stored with a null value
        // raise different messages.
        if (!bundle.containsKey("news")) {
            throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
        }
        NewsModel news = bundle.getParcelable("news");
        if (news == null) {
            throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
        }
        return new NewsDetailArgs(news);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news", this.news);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NewsDetailArgs && this.news.equals(((NewsDetailArgs) obj).news));
    }

    @Override
    public int hashCode() {
        // Matches equals: two args objects with equal news values give equal hashes.
        return this.news.hashCode();
    }

    @Override
    public String toString() {
        return "NewsDetailArgs(news=" + this.news + ")";
    }
}
