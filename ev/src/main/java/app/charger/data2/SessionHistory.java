package app.charger.data2;

import java.util.Date;

import ob.l_2;

import p7.b_2;

import share.data.data.model.charger.Energy;
import share.data.data.model.charger.SessionCost;

/**
 * One session record. equals and hashCode cover all thirteen fields, so two records with the same
 * sessionId but a different status or updatedAt are not equal.
 */
public final class SessionHistory {

    @b_2("sessionId")
    private String sessionId;

    @b_2("locationId")
    private String locationId;

    @b_2("invoiceNo")
    private String invoiceNo;

    @b_2("transactionNo")
    private String transactionNo;

    @b_2("locationName")
    private String locationName;

    @b_2("evseId")
    private String evseId;

    @b_2("evseName")
    private String evseName;

    @b_2("energy")
    private Energy energy;

    @b_2("sessionCost")
    private SessionCost sessionCost;

    @b_2("displayStatus")
    private String displayStatus;

    @b_2("status")
    private String status;

    @b_2("createdAt")
    private Date createdAt;

    @b_2("updatedAt")
    private Date updatedAt;

    /**
     * Returns the stored Date itself. Changing it alters this object's equality and hash,
     * including while it sits in a hash-based collection.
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

    /**
     * A new field must go into both equals and hashCode. A field used only in hashCode lets equal
     * objects hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof final SessionHistory other)) return false;
        if (!l_2.a(sessionId, other.sessionId)) return false;
        if (!l_2.a(locationId, other.locationId)) return false;
        if (!l_2.a(invoiceNo, other.invoiceNo)) return false;
        if (!l_2.a(transactionNo, other.transactionNo)) return false;
        if (!l_2.a(locationName, other.locationName)) return false;
        if (!l_2.a(evseId, other.evseId)) return false;
        if (!l_2.a(evseName, other.evseName)) return false;
        if (!l_2.a(energy, other.energy)) return false;
        if (!l_2.a(sessionCost, other.sessionCost)) return false;
        if (!l_2.a(displayStatus, other.displayStatus)) return false;
        if (!l_2.a(status, other.status)) return false;
        if (!l_2.a(createdAt, other.createdAt)) return false;
        if (!l_2.a(updatedAt, other.updatedAt)) return false;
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

    /**
     * Folds each field as result * 31 + fieldHash, with null as 0, in the same order as equals.
     * Example: if only sessionId is set, with hash 7, the twelve later zero folds give 7 * 31^12,
     * which wraps on int overflow.
     */
    @Override
    public int hashCode() {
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

    /**
     * As with getCreatedAt, the returned Date is the stored one, so mutating it changes equality
     * and hash.
     */
    public final Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("SessionHistory(").append("sessionId=").append(sessionId).append(", ").append("locationId=").append(locationId)
                                    .append(", ").append("invoiceNo=").append(invoiceNo).append(", ").append("transactionNo=").append(transactionNo)
                                    .append(", ").append("locationName=").append(locationName).append(", ").append("evseId=").append(evseId).append(", ")
                                    .append("evseName=").append(evseName).append(", ").append("energy=").append(energy).append(", ")
                                    .append("sessionCost=").append(sessionCost).append(", ").append("displayStatus=").append(displayStatus).append(", ")
                                    .append("status=").append(status).append(", ").append("createdAt=").append(createdAt).append(", ").append("updatedAt=")
                                    .append(updatedAt).append(")").toString();
    }
}
