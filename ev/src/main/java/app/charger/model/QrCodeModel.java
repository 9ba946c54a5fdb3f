/*
 * Holds the charge point and connector identifiers read from a QR code, with each field mapped to
 * a JSON key through Gson's SerializedName annotation. The public constructor sets only the two
 * identifiers and leaves meter start, UUID and vendor name null, and only the two identifiers have
 * getters. Equality, hashing and toString still cover all five fields, and each tolerates nulls.
 */
package app.charger.model;



import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * QR Code model for charging point identification
 * Contains charger point and connector identification
 */
public final class QrCodeModel {

    @SerializedName("ChargePointID")
    private final String chargePointID;

    @SerializedName("ConnectorID")
    private final String connectorID;

    /**
     * Boxed Integer rather than int so that an absent meter start can stay null.
     */
    @SerializedName("MeterStart")
    private final Integer meterStart;

    @SerializedName("UUID")
    private final String uUID;

    @SerializedName("VenderName")
    private final String venderName;

    /**
     * Primary constructor for QR code with charger and connector IDs
     * 
     * @param chargePointID the charging point identifier
     * @param connectorID the connector identifier
     */
    public QrCodeModel(String chargePointID, String connectorID) {
        this.chargePointID = chargePointID;
        this.connectorID = connectorID;
        // The three optional fields stay null for QR codes built in code, so two such objects are
        // equal whenever their two identifiers match.
        this.meterStart = null;
        this.uUID = null;
        this.venderName = null;
    }

    public final String getChargePointID() { return chargePointID; }
    public final String getConnectorID() { return connectorID; }

    /**
     * Returns true at once for the same reference; otherwise a non-QrCodeModel or any differing
     * field gives false. Intrinsics.areEqual treats two nulls as equal, so null fields in both
     * objects match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof QrCodeModel)) return false;
            QrCodeModel that = (QrCodeModel) other;
            if (!Intrinsics.areEqual(this.chargePointID, that.chargePointID)) return false;
            if (!Intrinsics.areEqual(this.connectorID, that.connectorID)) return false;
            if (!Intrinsics.areEqual(this.meterStart, that.meterStart)) return false;
            if (!Intrinsics.areEqual(this.uUID, that.uUID)) return false;
            if (!Intrinsics.areEqual(this.venderName, that.venderName)) return false;
        }
        return true;
    }

    public int hashCode() {
        // A null field adds 0 and each step multiplies by 31, so an object with all five fields
        // null hashes to 0.
        int result = chargePointID != null ? chargePointID.hashCode() : 0;
        result = 31 * result + (connectorID != null ? connectorID.hashCode() : 0);
        result = 31 * result + (meterStart != null ? meterStart.hashCode() : 0);
        result = 31 * result + (uUID != null ? uUID.hashCode() : 0);
        result = 31 * result + (venderName != null ? venderName.hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder("QrCodeModel(chargePointID=").append(chargePointID).append(", connectorID=").append(connectorID).append(", meterStart=").append(meterStart)
                .append(", uUID=").append(uUID).append(", venderName=").append(venderName).append(")").toString();
    }
}
