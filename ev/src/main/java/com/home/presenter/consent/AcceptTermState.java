package com.home.presenter.consent;

import app.terms.AcceptTermDataModel;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;


public abstract class AcceptTermState implements ViewEvent {
    public static final class Finished extends AcceptTermState {
        public static final AcceptTermState.Finished INSTANCE = new AcceptTermState.Finished();
    }

    public static final class FirstPage extends AcceptTermState {
        public final AcceptTermDataModel data;

        public FirstPage(AcceptTermDataModel data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AcceptTermState.FirstPage)) {
                return false;
            }
            AcceptTermState.FirstPage other = (AcceptTermState.FirstPage) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "FirstPage(data=" + data + ")";
        }
    }

    public static final class LoadingFinished extends AcceptTermState {
        public static final AcceptTermState.LoadingFinished INSTANCE = new AcceptTermState.LoadingFinished();
    }

    public static final class LastPage extends AcceptTermState {
        public final AcceptTermDataModel data;

        public LastPage(AcceptTermDataModel data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AcceptTermState.LastPage)) {
                return false;
            }
            AcceptTermState.LastPage other = (AcceptTermState.LastPage) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "LastPage(data=" + data + ")";
        }
    }

    public static final class NextPage extends AcceptTermState {
        public final AcceptTermDataModel data;

        public NextPage(AcceptTermDataModel data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AcceptTermState.NextPage)) {
                return false;
            }
            AcceptTermState.NextPage other = (AcceptTermState.NextPage) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "NextPage(data=" + data + ")";
        }
    }

    public static final class ShowDetail extends AcceptTermState {
        public final String detail;

        public ShowDetail(String detail) {
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AcceptTermState.ShowDetail)) {
                return false;
            }
            AcceptTermState.ShowDetail other = (AcceptTermState.ShowDetail) o;
            if (!Intrinsics.areEqual(detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return detail.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowDetail(detail=").append(detail).append(")").toString();
        }
    }

    public static final class Loading extends AcceptTermState {
        public static final AcceptTermState.Loading INSTANCE = new AcceptTermState.Loading();
    }
}
