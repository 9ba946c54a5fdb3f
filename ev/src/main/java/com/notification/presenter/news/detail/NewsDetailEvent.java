/*
 * View events that NewsDetailFragment.handleEvent reacts to: two singleton events show or hide the
 * progress bar, and Loaded carries the NewsDetail to render. The singletons are compared by
 * identity, while Loaded uses value equality on its detail.
 */
package com.notification.presenter.news.detail;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import model.NewsDetail;

public abstract class NewsDetailEvent implements ViewEvent {

    public static final class ProgressShown extends NewsDetailEvent {
        public static final ProgressShown INSTANCE = new ProgressShown();
    }

    public static final class ProgressHidden extends NewsDetailEvent {
        public static final ProgressHidden INSTANCE = new ProgressHidden();
    }

    public static final class Loaded extends NewsDetailEvent {

        public final NewsDetail detail;

        public Loaded(NewsDetail detail) {
            // A null detail fails here at construction, so equals, hashCode and toString can use
            // detail without checks.
            Intrinsics.checkNotNullParameter(detail, "detail");
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Loaded) && Intrinsics.areEqual(this.detail, ((Loaded) obj).detail);
        }

        @Override
        public final int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public final String toString() {
            NewsDetail newsDetail = this.detail;
            // The printed label is FetchNewsDetailSuccess, followed by the detail's own string
            // form in parentheses.
            return "FetchNewsDetailSuccess(detail=".concat(newsDetail + ")");
        }
    }
}
