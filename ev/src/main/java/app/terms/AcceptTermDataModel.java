/*
 * Holds one term or policy entry as an immutable record of eight public final fields, set once by
 * the constructor. equals, hashCode and toString each cover every field. Two instances with the
 * same values therefore compare equal and hash alike, so an entry can serve as a map key or set
 * member.
 */
package app.terms;

import app.review2.ImageLoaderComponent;

import java.util.Objects;


import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptTermDataModel {
    public final String name;
    public final String type;
    public final String version;
    public final String detail;
    public final String displayName;
    public final boolean required;
    public final int orderNumber;
    /**
     * Like name, this field is read directly by hashCode, so both must be non-null before an
     * instance is hashed, or a NullPointerException results.
     */
    public final Date createdDate;

    public AcceptTermDataModel(String name, String type, String version, String detail, String displayName, boolean required, int orderNumber, Date createdDate) {
        this.name = name;
        this.type = type;
        this.version = version;
        this.detail = detail;
        this.displayName = displayName;
        this.required = required;
        this.orderNumber = orderNumber;
        this.createdDate = createdDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptTermDataModel)) {
            return false;
        }
        AcceptTermDataModel acceptTermDataModel = (AcceptTermDataModel) obj;
        // Object fields go through Intrinsics.areEqual, which treats two nulls as equal, so
        // equality tolerates null fields; the two primitives are compared with ==.
        return Intrinsics.areEqual(this.name, acceptTermDataModel.name) && Intrinsics.areEqual(this.type, acceptTermDataModel.type) && Intrinsics.areEqual(this.version, acceptTermDataModel.version) && Intrinsics.areEqual(this.detail, acceptTermDataModel.detail) && Intrinsics.areEqual(this.displayName, acceptTermDataModel.displayName) && this.required == acceptTermDataModel.required && this.orderNumber == acceptTermDataModel.orderNumber && Intrinsics.areEqual(this.createdDate, acceptTermDataModel.createdDate);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field. type, version, detail and displayName pass through Objects.hashCode, so a
        // null counts as 0. The boolean is mixed in by combineHash, and createdDate is added last
        // without a multiplier.
        return this.createdDate.hashCode() + (ImageLoaderComponent.combineHash(((((this.name.hashCode() * 31 + Objects.hashCode(this.type)) * 31 + Objects.hashCode(this.version)) * 31 + Objects.hashCode(this.detail)) * 31 + Objects.hashCode(this.displayName)) * 31, 31, this.required) + this.orderNumber) * 31;
    }

    @Override
    public final String toString() {
        return "AcceptTermDataModel(name=" + this.name + ", type=" + this.type + ", version=" + this.version + ", detail=" + this.detail + ", displayName="
                + this.displayName + ", required=" + this.required + ", orderNumber=" + this.orderNumber + ", createdDate=" + this.createdDate + ")";
    }
}
