/*
 * Holds the details of one charging session as values fixed at construction, from location and
 * connector identifiers through status, timestamps, energy, cost and charge figures. equals,
 * hashCode and toString all walk the fields in the constructor's parameter order. Each of the
 * three also includes a batteryPower slot between energy and service that has no backing field, so
 * a field added to the class must go in at the same position in all three. equals accepts null in
 * every field, but hashCode dereferences most String fields directly, so an object with a null
 * String can be compared yet throws when hashed.
 */
package app.model;

import app.charger.data2.LocationCoordinate;




import java.util.Objects;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import share.data.data.model.charger.DcStageOfCharge;
import share.data.data.model.charger.Energy;
import share.data.data.model.charger.OverTime;
import share.data.data.model.charger.Service;
import share.data.data.model.charger.SessionCost;

/**
 * Immutable value holder with 31 final fields. equals and hashCode cover all of them plus a fixed
 * batteryPower slot.
 */
public final class SessionDetailModel {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor's order matters for equality, hashing and printing, so reordering these
     * declarations changes nothing.
     */
    public final DcStageOfCharge dcStageOfCharge;
    /**
     * Primitive doubles cannot be null, so co2Reduction, treePlanting and voltage take part in
     * every comparison and hash without a null check, and a missing value can only be a number
     * such as 0.0.
     */
    public final double co2Reduction;
    public final SessionCost sessionCost;
    public final OverTime overTime;
    public final String amp;
    public final String connectorId;
    public final String connectorPowerType;
    public final Date createdAt;
    public final String displayStatus;
    public final Energy energy;
    public final Date endDateTime;
    public final String evseId;
    public final String evseName;
    public final Date expiredDate;
    public final boolean free;
    public final String invoiceId;
    public final String kw;
    public final LocationCoordinate locationCoordinate;
    public final String locationId;
    public final String locationName;
    public final String locationPhoneNumber;
    public final Service service;
    public final String sessionId;
    public final String status;
    public final Date stopDateTime;
    public final Date updatedAt;
    public final Date reservedDateTime;
    public final double treePlanting;
    public final Date startDateTime;
    public final double voltage;
    public final String reasonCode;

    /**
     * Many adjacent parameters share the String or Date type, so swapping two compiles silently;
     * callers must match this order exactly.
     */
    public SessionDetailModel(String sessionId, String locationId, String invoiceId, String locationName, String evseId, String evseName, String connectorId, String status, String displayStatus, Date expiredDate, Date createdAt, Date updatedAt, String locationPhoneNumber, DcStageOfCharge dcStageOfCharge, String connectorPowerType, LocationCoordinate locationCoordinate, String amp, String kw, Energy energy, Service service, OverTime overTime, SessionCost sessionCost, double voltage, double co2Reduction, double treePlanting, boolean free, Date reservedDateTime, Date startDateTime, Date stopDateTime, Date endDateTime, String reasonCode) {
        // References are stored exactly as passed, with no copy; java.util.Date is mutable, so
        // changing a passed-in date afterwards changes this object's equality and hash.
        this.sessionId = sessionId;
        this.locationId = locationId;
        this.invoiceId = invoiceId;
        this.locationName = locationName;
        this.evseId = evseId;
        this.evseName = evseName;
        this.connectorId = connectorId;
        this.status = status;
        this.displayStatus = displayStatus;
        this.expiredDate = expiredDate;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.locationPhoneNumber = locationPhoneNumber;
        this.dcStageOfCharge = dcStageOfCharge;
        this.connectorPowerType = connectorPowerType;
        this.locationCoordinate = locationCoordinate;
        this.amp = amp;
        this.kw = kw;
        this.energy = energy;
        this.service = service;
        this.overTime = overTime;
        this.sessionCost = sessionCost;
        this.voltage = voltage;
        this.co2Reduction = co2Reduction;
        this.treePlanting = treePlanting;
        this.free = free;
        this.reservedDateTime = reservedDateTime;
        this.startDateTime = startDateTime;
        this.stopDateTime = stopDateTime;
        this.endDateTime = endDateTime;
        this.reasonCode = reasonCode;
    }

    /**
     * Compares the 32 slots in the same order hashCode folds them and stops at the first mismatch,
     * so a differing sessionId is found first and a differing reasonCode last.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut returns before any of the 32 comparisons run.
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false; because the
        // class is final, the test also rules out subclasses and keeps equals symmetric.
        if (!(obj instanceof SessionDetailModel)) {
            return false;
        }
        // The cast cannot fail because the instanceof test above has already returned for every
        // other type.
        SessionDetailModel sessionDetailModel = (SessionDetailModel) obj;
        // The Intrinsics.areEqual(null, null) term holds the batteryPower slot that toString prints as null, and
        // it reads no field of either object. Doubles use Double.compare, so NaN equals NaN and
        // 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.sessionId, sessionDetailModel.sessionId) && Intrinsics.areEqual(this.locationId, sessionDetailModel.locationId) && Intrinsics.areEqual(this.invoiceId, sessionDetailModel.invoiceId) && Intrinsics.areEqual(this.locationName, sessionDetailModel.locationName) && Intrinsics.areEqual(this.evseId, sessionDetailModel.evseId) && Intrinsics.areEqual(this.evseName, sessionDetailModel.evseName) && Intrinsics.areEqual(this.connectorId, sessionDetailModel.connectorId) && Intrinsics.areEqual(this.status, sessionDetailModel.status) && Intrinsics.areEqual(this.displayStatus, sessionDetailModel.displayStatus) && Intrinsics.areEqual(this.expiredDate, sessionDetailModel.expiredDate) && Intrinsics.areEqual(this.createdAt, sessionDetailModel.createdAt) && Intrinsics.areEqual(this.updatedAt, sessionDetailModel.updatedAt) && Intrinsics.areEqual(this.locationPhoneNumber, sessionDetailModel.locationPhoneNumber) && Intrinsics.areEqual(this.dcStageOfCharge, sessionDetailModel.dcStageOfCharge) && Intrinsics.areEqual(this.connectorPowerType, sessionDetailModel.connectorPowerType) && Intrinsics.areEqual(this.locationCoordinate, sessionDetailModel.locationCoordinate) && Intrinsics.areEqual(this.amp, sessionDetailModel.amp) && Intrinsics.areEqual(this.kw, sessionDetailModel.kw) && Intrinsics.areEqual(this.energy, sessionDetailModel.energy) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.service, sessionDetailModel.service) && Intrinsics.areEqual(this.overTime, sessionDetailModel.overTime) && Intrinsics.areEqual(this.sessionCost, sessionDetailModel.sessionCost) && Double.compare(this.voltage, sessionDetailModel.voltage) == 0 && Double.compare(this.co2Reduction, sessionDetailModel.co2Reduction) == 0 && Double.compare(this.treePlanting, sessionDetailModel.treePlanting) == 0 && this.free == sessionDetailModel.free && Intrinsics.areEqual(this.reservedDateTime, sessionDetailModel.reservedDateTime) && Intrinsics.areEqual(this.startDateTime, sessionDetailModel.startDateTime) && Intrinsics.areEqual(this.stopDateTime, sessionDetailModel.stopDateTime) && Intrinsics.areEqual(this.endDateTime, sessionDetailModel.endDateTime) && Intrinsics.areEqual(this.reasonCode, sessionDetailModel.reasonCode);
    }

    /**
     * Folds every slot into one int by repeated multiply-by-31-and-add; intermediate products
     * overflow int and wrap without error, so large or negative results are normal.
     */
    @Override
    public final int hashCode() {
        // sessionId is dereferenced directly, so hashCode throws NullPointerException when it is
        // null.
        int result = ((((((((this.sessionId.hashCode() * 31 + this.locationId.hashCode()) * 31 + this.invoiceId.hashCode()) * 31 + this.locationName.hashCode()) * 31 + this.evseId.hashCode()) * 31 + this.evseName.hashCode()) * 31 + this.connectorId.hashCode()) * 31 + this.status.hashCode()) * 31 + this.displayStatus.hashCode()) * 31;
        // Objects.hashCode gives 0 for null, so the Date fields, unlike most Strings, may be null
        // here and in the date steps near the end.
        result = (result + Objects.hashCode(this.expiredDate)) * 31;
        result = (result + Objects.hashCode(this.createdAt)) * 31;
        // locationPhoneNumber here, connectorPowerType, amp and kw below, and all nine Strings in
        // the first step are dereferenced directly, so a null in any of them throws
        // NullPointerException just as a null sessionId does.
        result = ((result + Objects.hashCode(this.updatedAt)) * 31 + this.locationPhoneNumber.hashCode()) * 31;
        // A null dcStageOfCharge contributes 0, as do a null locationCoordinate, energy, service,
        // overTime and sessionCost below.
        result = ((result + (this.dcStageOfCharge == null ? 0 : this.dcStageOfCharge.hashCode())) * 31 + this.connectorPowerType.hashCode()) * 31;
        result = (((result + (this.locationCoordinate == null ? 0 : this.locationCoordinate.hashCode())) * 31 + this.amp.hashCode()) * 31 + this.kw.hashCode()) * 31;
        // 961 = 31 * 31: the battery power slot is always null and adds nothing
        result = (result + (this.energy == null ? 0 : this.energy.hashCode())) * 961;
        result = (result + (this.service == null ? 0 : this.service.hashCode())) * 31;
        result = (result + (this.overTime == null ? 0 : this.overTime.hashCode())) * 31;
        result = (result + (this.sessionCost == null ? 0 : this.sessionCost.hashCode())) * 31;
        // Double.hashCode agrees with the Double.compare equality above, so equal objects keep
        // equal hashes.
        result = (Double.hashCode(this.voltage) + result) * 31;
        result = (Double.hashCode(this.co2Reduction) + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and this term is multiplied by
        // 31 five more times before returning, so two objects differing only in free have hashes
        // that differ by 6 × 31^5 = 171774906.
        result = ((Double.hashCode(this.treePlanting) + result) * 31 + Boolean.hashCode(this.free)) * 31;
        // The four date steps use the null-safe Objects.hashCode, so a session with no
        // reservation, start, stop or end time still hashes without throwing.
        result = (result + Objects.hashCode(this.reservedDateTime)) * 31;
        result = (result + Objects.hashCode(this.startDateTime)) * 31;
        result = (result + Objects.hashCode(this.stopDateTime)) * 31;
        result = (result + Objects.hashCode(this.endDateTime)) * 31;
        // The last field is added without the extra multiply. Reordering any step changes every
        // hash, though equality stays the same.
        return result + (this.reasonCode != null ? this.reasonCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields are appended as the text "null", and each value goes through its own
        // toString, so Dates print in the default time zone and doubles print like 230.0 or NaN.
        StringBuilder sb = new StringBuilder("SessionDetailModel(sessionId=");
        sb.append(this.sessionId);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", invoiceId=");
        sb.append(this.invoiceId);
        sb.append(", locationName=");
        sb.append(this.locationName);
        sb.append(", evseId=");
        sb.append(this.evseId);
        sb.append(", evseName=");
        sb.append(this.evseName);
        sb.append(", connectorId=");
        sb.append(this.connectorId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", displayStatus=");
        sb.append(this.displayStatus);
        sb.append(", expiredDate=");
        sb.append(this.expiredDate);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", locationPhoneNumber=");
        sb.append(this.locationPhoneNumber);
        sb.append(", dcStageOfCharge=");
        sb.append(this.dcStageOfCharge);
        sb.append(", connectorPowerType=");
        sb.append(this.connectorPowerType);
        sb.append(", locationCoordinate=");
        sb.append(this.locationCoordinate);
        sb.append(", amp=");
        sb.append(this.amp);
        sb.append(", kw=");
        sb.append(this.kw);
        sb.append(", energy=");
        sb.append(this.energy);
        // The batteryPower slot is printed as a fixed null, so the output keeps every slot in
        // order.
        sb.append(", batteryPower=null, service=");
        sb.append(this.service);
        sb.append(", overTime=");
        sb.append(this.overTime);
        sb.append(", sessionCost=");
        sb.append(this.sessionCost);
        sb.append(", voltage=");
        sb.append(this.voltage);
        sb.append(", co2Reduction=");
        sb.append(this.co2Reduction);
        sb.append(", treePlanting=");
        sb.append(this.treePlanting);
        // The label reads isFree although the field is named free.
        sb.append(", isFree=");
        // Appending the primitive boolean prints true or false, never null.
        sb.append(this.free);
        sb.append(", reservedDateTime=");
        sb.append(this.reservedDateTime);
        sb.append(", startDateTime=");
        sb.append(this.startDateTime);
        sb.append(", stopDateTime=");
        sb.append(this.stopDateTime);
        sb.append(", endDateTime=");
        sb.append(this.endDateTime);
        sb.append(", reasonCode=");
        // The closing parenthesis is appended after reasonCode with no separator, so the text
        // always ends with "reasonCode=" followed by the value and ")".
        return sb.append(this.reasonCode).append(")").toString();
    }
}
