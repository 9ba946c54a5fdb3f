/*
 * Defines the two ViewEvents the car band screen reacts to: ShowData carries the vehicle list for
 * the adapter, and ShowLoading carries whether the progress bar is shown. Both compare by value,
 * so two events with equal payloads are equal and hash alike. CarBandFragment.render dispatches on
 * their types.
 */
package com.zalvabex.presenter.selector.carband;

import app.ui.common.ViewEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import vehicle.model.VehicleModel;

public abstract class CarBandState implements ViewEvent {

    public static final class ShowData extends CarBandState {
        /**
         * Held by reference; render assigns this same list to the adapter.
         */
        public final List<VehicleModel> vehicles;

        public ShowData(List<VehicleModel> vehicleList) {
            this.vehicles = vehicleList;
        }

        @Override
        public final int hashCode() {
            return this.vehicles.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowData)) {
                return false;
            }
            // areEqual handles null lists on either side without throwing.
            return Intrinsics.areEqual(this.vehicles, ((ShowData) other).vehicles);
        }

        @Override
        public final String toString() {
            return "ShowData(vehicleList=" + this.vehicles + ")";
        }
    }

    public static final class ShowLoading extends CarBandState {
        public final boolean isShow;

        public ShowLoading(boolean isShow) {
            this.isShow = isShow;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode yields one of two fixed values, matching equals, which compares
            // only isShow.
            return Boolean.hashCode(this.isShow);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowLoading)) {
                return false;
            }
            return this.isShow == ((ShowLoading) other).isShow;
        }

        @Override
        public final String toString() {
            return "ShowLoading(isShow=" + this.isShow + ")";
        }
    }
}
