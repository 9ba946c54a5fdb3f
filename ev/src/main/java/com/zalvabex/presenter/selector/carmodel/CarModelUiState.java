/*
 * Defines the two events the car model view model sends to its fragment: ShowLoading carries a
 * flag that shows or hides the spinner, and ShowData carries the model list that replaces the
 * adapter's items. Both compare and hash by their single field, and the fragment tells them apart
 * with instanceof checks.
 */
package com.zalvabex.presenter.selector.carmodel;

import java.util.List;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import vehicle.model.VehicleModel;

/**
 * 车型页面 UI 状态。
 */
public abstract class CarModelUiState implements ViewEvent {
    
    /**
     * 展示加载状态。
     */
    public static final class ShowLoading extends CarModelUiState {
        public final boolean isShow;

        public ShowLoading(boolean isShow) {
            super();
            this.isShow = isShow;
        }

        /**
         * Value equality on the flag, so two ShowLoading(false) events are equal.
         */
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
            // Boolean.hashCode returns 1231 for true and 1237 for false, so equal flags hash
            // alike, as equals requires.
            return Boolean.hashCode(this.isShow);
        }

        public String toString() {
            // Produces text such as ShowLoading(isShow=false) when the event is logged or printed.
            StringBuilder builder = new StringBuilder("ShowLoading(isShow=");
            builder.append(this.isShow);
            builder.append(')');
            return ((StringBuilder) builder).toString();
        }
    }

    /**
     * 展示车型列表数据。
     */
    public static final class ShowData extends CarModelUiState {
        public final List<VehicleModel.Model> models;

        /**
         * models is not checked here, but hashCode dereferences it, so callers must pass a
         * non-null list.
         */
        public ShowData(List<VehicleModel.Model> models) {
            super();
            this.models = models;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowData)) {
                return false;
            } else {
                ShowData data = (ShowData) other;
                // Intrinsics.areEqual accepts null and otherwise uses List.equals, so two events
                // holding different list objects with equal elements in the same order compare
                // equal.
                return Intrinsics.areEqual(this.models, data.models);
            }
        }

        public int hashCode() {
            // Uses List.hashCode, which follows the same element-wise rule as the equality above.
            return this.models.hashCode();
        }

        public String toString() {
            // The list is appended through its own toString, so a long list gives a long string.
            StringBuilder builder = new StringBuilder("ShowData(models=");
            builder.append(this.models);
            builder.append(')');
            return ((StringBuilder) builder).toString();
        }
    }
}
