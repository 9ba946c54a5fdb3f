/*
 * ShowLoading toggles the connector page's spinner, and ShowData supplies the ConnectorModel2
 * whose ac and dc lists fill the two grid sections. The fragment tells them apart with instanceof,
 * so a new subtype needs its own branch in handleEvent. Each type compares and hashes by its
 * single field.
 */
package com.zalvabex.presenter.selector.connectortype;

import app.vehicle.model.ConnectorModel2;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events sent from the connector view model to the fragment's handleEvent.
 */
public abstract class ConnectorTypeUiState implements ViewEvent {
    
    /**
     * Value equality on the flag, so repeated hide events compare equal.
     */
    public static final class ShowLoading extends ConnectorTypeUiState {
        public final boolean isShow;

        public ShowLoading(boolean isShow) {
            super();
            this.isShow = isShow;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowLoading)) {
                return false;
            } else {
                ShowLoading loading = (ShowLoading) other;
                return this.isShow == loading.isShow;
            }
        }

        public int hashCode() {
            // Boolean.hashCode returns 1231 for true and 1237 for false, which matches the
            // flag-only equals.
            return Boolean.hashCode(this.isShow);
        }

        public String toString() {
            // Produces ShowLoading(isShow=true) or ShowLoading(isShow=false).
            StringBuilder builder = new StringBuilder("ShowLoading(isShow=");
            builder.append(this.isShow);
            builder.append(')');
            return ((StringBuilder) builder).toString();
        }
    }

    
    /**
     * Wraps one ConnectorModel2 that holds both the AC and DC lists, so a single event refreshes
     * both sections together.
     */
    public static final class ShowData extends ConnectorTypeUiState {
        public final ConnectorModel2 models;

        public ShowData(ConnectorModel2 models) {
            super();
            // Rejects a null model at construction, so hashCode and toString never see null.
            Intrinsics.checkNotNullParameter(models, "models");
            this.models = models;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowData)) {
                return false;
            } else {
                ShowData data = (ShowData) other;
                // Intrinsics.areEqual falls through to ConnectorModel2.equals, so whether two
                // distinct models compare equal depends on that class.
                return Intrinsics.areEqual(this.models, data.models);
            }
        }

        public int hashCode() {
            // Hashes the same single field that equals compares, so equal events hash alike.
            return this.models.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ShowData(models=");
            builder.append(this.models);
            builder.append(')');
            return ((StringBuilder) builder).toString();
        }
    }
}
