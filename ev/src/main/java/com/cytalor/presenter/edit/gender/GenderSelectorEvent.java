/*
 * Defines the events a gender selector screen can render; ShowGender carries the list of gender
 * models to display, with value equality over that list.
 */
package com.cytalor.presenter.edit.gender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ViewEvent;

import share.data.domain.lookup.model.GenderModel;


public abstract class GenderSelectorEvent implements ViewEvent {

    public static final class ShowGender extends GenderSelectorEvent {
        public final List<GenderModel> genderList;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowGender)) {
                return false;
            }
            // Two ShowGender events are equal when their lists are equal, so hashCode uses the
            // list's hash to stay consistent with equals.
            return Intrinsics.areEqual(this.genderList, ((ShowGender) obj).genderList);
        }

        @Override
        public final int hashCode() {
            return this.genderList.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowGender(genderList=").append(this.genderList).append(")").toString();
        }

        public ShowGender(List<GenderModel> genderList) {
            super();
            // A null list is rejected here, which lets hashCode and toString use the field without
            // checks.
            Intrinsics.checkNotNullParameter(genderList, "genderList");
            this.genderList = genderList;
        }
    }
}
