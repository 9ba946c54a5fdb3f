/*
 * Defines the events for the car edit screen: a loading toggle, three events that each carry a
 * whole CarModel for band, model or connector, and a payload-free reset. Each payload class is
 * final and gets value-based equals, hashCode and toString, so the fragment can tell events apart
 * by class and content.
 */
package com.zalvabex.presenter.edit;

import app.ui.common.ViewEvent;

import app.vehicle.model.CarModel;


import kotlin.jvm.internal.Intrinsics;

/**
 * Events that EditMyCarViewModel sends and EditMyCarFragment.render draws. Every payload-carrying
 * event is compared by its payload value.
 */
public abstract class EditMyCarAction implements ViewEvent {

        /**
         * Carries the whole CarModel. The fragment reads only its band.
         */
        public static final class ShowCarBand extends EditMyCarAction {
            public final CarModel carModel;

            public ShowCarBand(CarModel carModel) {
                this.carModel = carModel;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // instanceof is false for null and for any other event class, so equals(null) is
                // false. A ShowCarModel never equals a ShowCarBand, even when both hold the same
                // car.
                if (!(object instanceof ShowCarBand)) {
                    return false;
                }
                ShowCarBand showCarBand = (ShowCarBand) object;
                // Two events with equal car models count as duplicates. hashCode calls
                // carModel.hashCode(), so carModel must be non-null for hashing.
                if (!Intrinsics.areEqual(this.carModel, showCarBand.carModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.carModel.hashCode();
            }

            @Override
            public final String toString() {
                // String concatenation prints "null" for a null carModel, so toString never throws
                // even when hashCode would.
                return "ShowCarBand(carModel=" + this.carModel + ")";
            }
        }

        /**
         * render reads only carModel.model from this event and shows a missing model or name as an
         * empty string.
         */
        public static final class ShowCarModel extends EditMyCarAction {
            public final CarModel carModel;

            public ShowCarModel(CarModel carModel) {
                this.carModel = carModel;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ShowCarModel)) {
                    return false;
                }
                ShowCarModel showCarModel = (ShowCarModel) object;
                // Intrinsics.areEqual is null-safe. Two null models are equal, one null and one
                // non-null are not, and otherwise CarModel.equals decides.
                if (!Intrinsics.areEqual(this.carModel, showCarModel.carModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Unlike equals, this dereferences carModel and throws NullPointerException when
                // it is null.
                return this.carModel.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowCarModel(carModel=" + this.carModel + ")";
            }
        }

        /**
         * true shows the loading indicator and false hides it.
         */
        public static final class ShowLoading extends EditMyCarAction {
            public final boolean isShow;

            public ShowLoading(boolean isShow) {
                this.isShow = isShow;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ShowLoading)) {
                    return false;
                }
                ShowLoading showLoading = (ShowLoading) object;
                // A primitive comparison, so ShowLoading(true) equals any other ShowLoading(true)
                // but never ShowLoading(false).
                if (!(this.isShow == showLoading.isShow)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the only two
                // possible values hash differently.
                return Boolean.hashCode(this.isShow);
            }

            @Override
            public final String toString() {
                // For example, new ShowLoading(false) prints "ShowLoading(isShow=false)".
                return new StringBuilder("ShowLoading(isShow=").append(this.isShow).append(")").toString();
            }
        }

        /**
         * A single shared instance with no payload. It keeps Object's identity equality, which
         * matches because only `instance` is used.
         */
        public static final class ClearCar extends EditMyCarAction {
            /**
             * Created once when ClearCar is first initialized. onResume sends this same object
             * when the repository has no current car.
             */
            public static final ClearCar instance = new ClearCar();
        }

        /**
         * Carries the car whose connector names are joined into one label.
         */
        public static final class ShowCarConnector extends EditMyCarAction {
            /**
             * render iterates this car's connector collection, so it must be non-null. onResume
             * sends this event only when that collection is non-null and non-empty.
             */
            public final CarModel carModel;

            public ShowCarConnector(CarModel carModel) {
                this.carModel = carModel;
            }


            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ShowCarConnector)) {
                    return false;
                }
                ShowCarConnector showCarConnector = (ShowCarConnector) object;
                if (!Intrinsics.areEqual(this.carModel, showCarConnector.carModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashes the whole CarModel, not just its connectors. Two cars with the same
                // connectors but different bands hash and compare as different events.
                return this.carModel.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowCarConnector(carModel=" + this.carModel + ")";
            }
        }
}
