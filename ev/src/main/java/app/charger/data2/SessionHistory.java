/*
 * Holds one record deserialized from JSON by Gson, with each field bound to the key in its
 * SerializedName, including nested Energy and SessionCost values and two Date timestamps. There
 * are no setters, so Gson fills the fields when it deserializes and callers read them through
 * getters. equals, hashCode and toString cover all thirteen fields in declaration order, so
 * objects that are equal also hash the same.
 */
package app.charger.data2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import share.data.data.model.charger.Energy;
import share.data.data.model.charger.SessionCost;

public final class SessionHistory {

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("locationId")
    private String locationId;

    @SerializedName("invoiceNo")
    private String invoiceNo;

    @SerializedName("transactionNo")
    private String transactionNo;

    @SerializedName("locationName")
    private String locationName;

    @SerializedName("evseId")
    private String evseId;

    @SerializedName("evseName")
    private String evseName;

    /**
     * No getter exists for energy; only equals, hashCode and toString read it, and its own equals
     * and hashCode decide how it takes part.
     */
    @SerializedName("energy")
    private Energy energy;

    @SerializedName("sessionCost")
    private SessionCost sessionCost;

    /**
     * displayStatus and status come from separate JSON keys and are stored independently; neither
     * is derived from the other here.
     */
    @SerializedName("displayStatus")
    private String displayStatus;

    @SerializedName("status")
    private String status;

    /**
     * Both timestamps take part in equality through Date.equals, so two entries that differ by one
     * millisecond in either timestamp are unequal.
     */
    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's
     * equality and hash.
     */
    public final Date getCreatedAt() {
        return createdAt;
    }

    public final String getDisplayStatus() {
        return displayStatus;
    }

    public final String getEvseId() {
        return evseId;
    }

    public final String getEvseName() {
        return evseName;
    }

    public final String getInvoiceNo() {
        return invoiceNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The pattern-matching instanceof rejects null and every other class, and because the
        // class is final no subclass can make equality asymmetric.
        if (!(o instanceof final SessionHistory other)) return false;
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) return false;
        if (!Intrinsics.areEqual(locationId, other.locationId)) return false;
        if (!Intrinsics.areEqual(invoiceNo, other.invoiceNo)) return false;
        if (!Intrinsics.areEqual(transactionNo, other.transactionNo)) return false;
        if (!Intrinsics.areEqual(locationName, other.locationName)) return false;
        if (!Intrinsics.areEqual(evseId, other.evseId)) return false;
        if (!Intrinsics.areEqual(evseName, other.evseName)) return false;
        // The nested energy and cost values are compared through their own equals methods, so
        // those types decide whether two entries match here.
        if (!Intrinsics.areEqual(energy, other.energy)) return false;
        if (!Intrinsics.areEqual(sessionCost, other.sessionCost)) return false;
        if (!Intrinsics.areEqual(displayStatus, other.displayStatus)) return false;
        if (!Intrinsics.areEqual(status, other.status)) return false;
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) return false;
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) return false;
        return true;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final String getLocationName() {
        return locationName;
    }

    public final SessionCost getSessionCost() {
        return sessionCost;
    }

    @Override
    public int hashCode() {
        // Builds the usual base-31 polynomial over the fields in the same order as equals, with
        // null as 0; intermediate products wrap on int overflow, and the result still stays
        // consistent with equals.
        int result = sessionId == null ? 0 : sessionId.hashCode();
        result = result * 31 + (locationId == null ? 0 : locationId.hashCode());
        result = result * 31 + (invoiceNo == null ? 0 : invoiceNo.hashCode());
        result = result * 31 + (transactionNo == null ? 0 : transactionNo.hashCode());
        result = result * 31 + (locationName == null ? 0 : locationName.hashCode());
        result = result * 31 + (evseId == null ? 0 : evseId.hashCode());
        result = result * 31 + (evseName == null ? 0 : evseName.hashCode());
        result = result * 31 + (energy == null ? 0 : energy.hashCode());
        result = result * 31 + (sessionCost == null ? 0 : sessionCost.hashCode());
        result = result * 31 + (displayStatus == null ? 0 : displayStatus.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        return result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTransactionNo() {
        return transactionNo;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields, with nested objects rendered by their own toString and null
        // fields shown as null.
        return (new StringBuilder()).append("SessionHistory(").append("sessionId=").append(sessionId).append(", ").append("locationId=").append(locationId)
                                    .append(", ").append("invoiceNo=").append(invoiceNo).append(", ").append("transactionNo=").append(transactionNo)
                                    .append(", ").append("locationName=").append(locationName).append(", ").append("evseId=").append(evseId).append(", ")
                                    .append("evseName=").append(evseName).append(", ").append("energy=").append(energy).append(", ")
                                    .append("sessionCost=").append(sessionCost).append(", ").append("displayStatus=").append(displayStatus).append(", ")
                                    .append("status=").append(status).append(", ").append("createdAt=").append(createdAt).append(", ").append("updatedAt=")
                                    .append(updatedAt).append(")").toString();
    }
}
