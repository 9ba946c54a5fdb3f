/*
 * Defines the events the tax-invoice screen receives as ViewEvents. Outcomes without data are
 * singletons reached through INSTANCE and compared by identity. The data-carrying ones override
 * equals, hashCode and toString to work by their payload, so two events with equal contents count
 * as equal. AddTaxInvoiceViewModel sends Verified, Unverified and ShowSaveButton from its ID and
 * form checks, and the save error path sends Saving followed by SaveError.
 */
package com.gartevex.presenter.addtax;

import app.address2.AddressModel;

import com.gartevex.domain.model.AddressSelectorModel;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import app.ui.common.ViewEvent;

public abstract class AddTaxState implements ViewEvent {

    /**
     * Carries the province list to show; equality and hash follow the list's own equals and
     * hashCode.
     */
    public static final class OpenProvince extends AddTaxState {
        public final ArrayList province;

        public OpenProvince(ArrayList province) {
            this.province = province;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenProvince)) {
                return false;
            }
            OpenProvince other = (OpenProvince) obj;
            return this.province.equals(other.province);
        }

        @Override
        public final int hashCode() {
            return this.province.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenProvince(province=" + this.province + ")";
        }
    }

    public static final class OpenDistrict extends AddTaxState {
        /**
         * Declared as Object although the constructor only accepts a List of AddressSelectorModel,
         * so readers must cast it back; equality still goes through the list's equals.
         */
        public final Object district;

        public OpenDistrict(List<AddressSelectorModel> district) {
            this.district = district;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenDistrict)) {
                return false;
            }
            OpenDistrict other = (OpenDistrict) obj;
            return this.district.equals(other.district);
        }

        @Override
        public final int hashCode() {
            return this.district.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenDistrict(district=" + this.district + ")";
        }
    }

    public static final class OpenSubDistrict extends AddTaxState {
        /**
         * Same shape as OpenDistrict: stored as Object and compared through the list.
         */
        public final Object subDistrict;

        public OpenSubDistrict(List<AddressSelectorModel> subDistrict) {
            this.subDistrict = subDistrict;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenSubDistrict)) {
                return false;
            }
            OpenSubDistrict other = (OpenSubDistrict) obj;
            return this.subDistrict.equals(other.subDistrict);
        }

        @Override
        public final int hashCode() {
            return this.subDistrict.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenSubDistrict(subDistrict=" + this.subDistrict + ")";
        }
    }

    public static final class SaveSuccess extends AddTaxState {
        /**
         * No payload and no equals override, so senders use INSTANCE rather than creating new
         * objects.
         */
        public static final SaveSuccess INSTANCE = new SaveSuccess();
    }

    /**
     * Sent by the save error handler just before SaveError.
     */
    public static final class Saving extends AddTaxState {
        public static final Saving INSTANCE = new Saving();
    }

    public static final class Dismiss extends AddTaxState {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class ShowData extends AddTaxState {
        /**
         * The constructor rejects a null address; equality uses Intrinsics.areEqual and so depends
         * on AddressModel's own equals.
         */
        public final AddressModel address;

        public ShowData(AddressModel address) {
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowData)) {
                return false;
            }
            ShowData other = (ShowData) obj;
            return Intrinsics.areEqual(this.address, other.address);
        }

        @Override
        public final int hashCode() {
            return this.address.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowData(address=" + this.address + ")";
        }
    }

    public static final class SaveError extends AddTaxState {
        /**
         * May be null, because the error handler passes Throwable.getMessage(); equals and
         * hashCode accept that, with a null message hashing to 0.
         */
        public final String message;

        public SaveError(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveError)) {
                return false;
            }
            SaveError other = (SaveError) obj;
            return Intrinsics.areEqual(this.message, other.message);
        }

        @Override
        public final int hashCode() {
            String str = this.message;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("SaveError(message=").append(this.message).append(")").toString();
        }
    }

    public static final class Verified extends AddTaxState {
        /**
         * Sent by onIdChanged when isIdValid passes; Unverified is sent otherwise.
         */
        public static final Verified INSTANCE = new Verified();
    }

    public static final class ShowSaveButton extends AddTaxState {
        /**
         * true lets the view enable saving; equality and hash use only this flag, so two
         * ShowSaveButton(false) events are equal.
         */
        public final boolean enabled;

        public ShowSaveButton(boolean isEnabled) {
            this.enabled = isEnabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSaveButton)) {
                return false;
            }
            ShowSaveButton other = (ShowSaveButton) obj;
            return this.enabled == other.enabled;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.enabled);
        }

        @Override
        public final String toString() {
            // The printed label is isEnabled, not the field name enabled.
            return new StringBuilder("ShowSaveButton(isEnabled=").append(this.enabled).append(")").toString();
        }
    }

    public static final class Unverified extends AddTaxState {
        public static final Unverified INSTANCE = new Unverified();
    }
}
