/*
 * Defines the seven events that the term screen's render method tells apart with instanceof.
 * ShowDetail carries page markup and compares by that text; the other six are stateless and each
 * is reached through one shared INSTANCE.
 */
package com.cytalor.presenter.setting.term;


import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing ViewEvent lets these events pass into render(ViewEvent) alongside other event types
 * such as UnitEvent.
 */
public abstract class TermViewState implements ViewEvent {

    /**
     * render wraps detail in an HTML page with a forced font size and loads it into the WebView.
     */
    public static final class ShowDetail extends TermViewState {
        public final String detail;

        public ShowDetail(String str) {
            super();
            this.detail = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDetail)) {
                return false;
            }
            // Events built separately with the same markup are equal, and areEqual also treats two
            // null details as equal.
            return Intrinsics.areEqual(this.detail, ((ShowDetail) obj).detail);
        }

        @Override
        public final int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public final String toString() {
            // A detail of <p>Hi</p> prints as ShowDetail(detail=<p>Hi</p>).
            return new StringBuilder("ShowDetail(detail=").append(this.detail).append(")").toString();
        }
    }

    public static final class HideEmptyContent extends TermViewState {
        /**
         * The stateless events have no fields, so a single instance serves every send.
         */
        public static final HideEmptyContent INSTANCE = new HideEmptyContent();
    }

    public static final class ShowEmptyContent extends TermViewState {
        public static final ShowEmptyContent INSTANCE = new ShowEmptyContent();
    }

    public static final class HideLoading extends TermViewState {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    public static final class ShowErrorWithoutContent extends TermViewState {
        public static final ShowErrorWithoutContent INSTANCE = new ShowErrorWithoutContent();
    }

    public static final class ShowErrorWithContent extends TermViewState {
        public static final ShowErrorWithContent INSTANCE = new ShowErrorWithContent();
    }

    public static final class ShowLoading extends TermViewState {
        public static final ShowLoading INSTANCE = new ShowLoading();
    }
}
