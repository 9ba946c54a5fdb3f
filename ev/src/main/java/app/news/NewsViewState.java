/*
 * Events that NewsFragment.handleEvent tells apart with instanceof. ShowLoading and HideLoading
 * carry nothing and each exposes one shared instance; ShowNewsList carries the rows to submit, and
 * ShowHasNewList carries the flag copied into NewsHostViewModel. The two events that carry data
 * compare by value.
 */
package app.news;

import java.util.List;

import app.ui.common.ViewEvent;


import kotlin.jvm.internal.Intrinsics;

import newslist.NewsListItem;


public abstract class NewsViewState implements ViewEvent {
    public static final class HideLoading extends NewsViewState {
        /**
         * handleEvent matches by type, so this shared instance and any other HideLoading behave
         * alike.
         */
        public static final HideLoading instance;

        static {
            HideLoading created = new HideLoading();
            instance = created;
        }
    }

    public static final class ShowHasNewList extends NewsViewState {
        public final boolean hasNewRead;

        public ShowHasNewList(final boolean hasNewRead) {
            this.hasNewRead = hasNewRead;
        }

        /**
         * Equal only when both are ShowHasNewList with the same flag; hashCode uses
         * Boolean.hashCode, so equal events hash alike.
         */
        @Override
        public boolean equals(final Object object) {
            boolean result = true;
            if(this == object) {
                return true;
            } else if(!(object instanceof ShowHasNewList)) {
                return false;
            } else {
                ShowHasNewList other = (ShowHasNewList)object;
                if(this.hasNewRead != other.hasNewRead) {
                    result = false;
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.hasNewRead);
        }

        @Override
        public String toString() {
            return new StringBuilder("ShowHasNewList(hasNewRead=").append(this.hasNewRead).append(")").toString();
        }
    }

    public static final class ShowLoading extends NewsViewState {
        public static final ShowLoading instance;

        static {
            ShowLoading created = new ShowLoading();
            instance = created;
        }
    }

    public static final class ShowNewsList extends NewsViewState {
        public final List<NewsListItem> newsList;

        /**
         * A null list throws at once through checkNotNullParameter; the reference is stored as
         * given, so later changes to that list show through this event.
         */
        public ShowNewsList(final List<? extends NewsListItem> list) {
            super();
            Intrinsics.checkNotNullParameter(list, "newsList");
            this.newsList = (List<NewsListItem>)list;
        }

        @Override
        public boolean equals(final Object object) {
            if(this == object) {
                return true;
            } else {
                boolean result;
                if(object instanceof ShowNewsList) {
                    ShowNewsList other = (ShowNewsList)object;
                    // Equality delegates to List.equals, so two events whose lists hold equal
                    // elements in the same order are equal, even when the lists are different
                    // objects.
                    if(Intrinsics.areEqual(this.newsList, other.newsList)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            return this.newsList.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ShowNewsList(newsList=").append(this.newsList).append(")").toString();
        }
    }
}
