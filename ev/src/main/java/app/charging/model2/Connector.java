/*
 * Holds one charging connector as read from JSON through Gson, whose @SerializedName keys match
 * the field names one to one. Every field starts as null and stays null when its key is absent, so
 * callers must null-check each getter. Ten getters expose part of the state, while format,
 * lastUpdated, maxAmperage, maxVoltage and tariffIds are reachable only through equals, hashCode
 * and toString, which all cover the full set of fifteen fields in declaration order.
 */
package app.charging.model2;



import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Connector {

    /**
     * Gson fills these final fields by reflection; because null is not a constant expression, each
     * getter reads its field at run time and sees the parsed value rather than a value fixed at
     * compile time.
     */
    @SerializedName("connectorLogoPath")
    private final String connectorLogoPath = null;

    @SerializedName("endTime")
    private final String endTime = null;

    @SerializedName("format")
    private final String format = null;

    @SerializedName("available")
    private final Integer available = null;

    @SerializedName("total")
    private final Integer total = null;

    @SerializedName("id")
    private final String id = null;

    @SerializedName("lastUpdated")
    private final String lastUpdated = null;

    @SerializedName("maxAmperage")
    private final Integer maxAmperage = null;

    @SerializedName("maxElectricPower")
    private final Integer maxElectricPower = null;

    @SerializedName("maxVoltage")
    private final Integer maxVoltage = null;

    @SerializedName("powerType")
    private final String powerType = null;

    @SerializedName("standard")
    private final String standard = null;

    @SerializedName("status")
    private final String status = null;

    @SerializedName("displayButton")
    private final String displayButton = null;

    /**
     * Elements are typed as Object, so each entry holds whatever Gson maps that JSON element to,
     * and the equality and hashing of this list depend on those element types.
     */
    @SerializedName("tariffIds")
    private final List<Object> tariffIds = null;

    public final String getConnectorLogoPath() {
        return connectorLogoPath;
    }

    public final String getEndTime() {
        return endTime;
    }

    /**
     * Returns the boxed value or null; unboxing the result into an int without a null check throws
     * NullPointerException when the key was missing from the JSON.
     */
    public final Integer getAvailable() {
        return available;
    }

    public final String getDisplayButton() {
        return displayButton;
    }

    public final String getId() {
        return id;
    }

    /**
     * Two connectors are equal only if all fifteen fields match; Intrinsics.areEqual treats two
     * nulls as equal and otherwise calls equals on the left value, so a null field never throws
     * here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof Connector)) {
            return false;
        }
        Connector connector = (Connector) o;
        // Fields are compared in declaration order and the first mismatch returns false, so later
        // comparisons, including the tariffIds list, run only when everything before them matched.
        if (!Intrinsics.areEqual(connectorLogoPath, connector.connectorLogoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, connector.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(format, connector.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(available, connector.available)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, connector.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, connector.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastUpdated, connector.lastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxAmperage, connector.maxAmperage)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxElectricPower, connector.maxElectricPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxVoltage, connector.maxVoltage)) {
            return false;
        }
        if (!Intrinsics.areEqual(powerType, connector.powerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(standard, connector.standard)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, connector.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayButton, connector.displayButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(tariffIds, connector.tariffIds)) {
            return false;
        }
        return true;
    }

    public final Integer getMaxElectricPower() {
        return maxElectricPower;
    }

    public final String getPowerType() {
        return powerType;
    }

    public final String getStandard() {
        return standard;
    }

    /**
     * Folds each field into a running value as (acc + h) * 31, with 0 for a null field and the
     * last field added without a multiply; it uses the same field set as equals, so equal
     * connectors always hash alike.
     */
    @Override
    public final int hashCode() {
        String connectorLogoPath = this.connectorLogoPath;
        // i holds the tariffIds hash and stays 0 when the list is null; for example a connector
        // whose fields are all null hashes to 0, and one with only tariffIds set hashes to that
        // list's own hash.
        int i = 0;
        int hashCode = (connectorLogoPath == null ? 0 : connectorLogoPath.hashCode()) * 31;
        String endTime = this.endTime;
        // Multiplying at every step keeps field order significant, so swapping values between two
        // String fields changes the result; int overflow simply wraps around.
        int hashCode2 = (hashCode + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String format = this.format;
        int hashCode3 = (hashCode2 + (format == null ? 0 : format.hashCode())) * 31;
        Integer available = this.available;
        int hashCode4 = (hashCode3 + (available == null ? 0 : available.hashCode())) * 31;
        Integer total = this.total;
        int hashCode5 = (hashCode4 + (total == null ? 0 : total.hashCode())) * 31;
        String id = this.id;
        int hashCode6 = (hashCode5 + (id == null ? 0 : id.hashCode())) * 31;
        String lastUpdated = this.lastUpdated;
        int hashCode7 = (hashCode6 + (lastUpdated == null ? 0 : lastUpdated.hashCode())) * 31;
        Integer maxAmperage = this.maxAmperage;
        int hashCode8 = (hashCode7 + (maxAmperage == null ? 0 : maxAmperage.hashCode())) * 31;
        Integer maxElectricPower = this.maxElectricPower;
        int hashCode9 = (hashCode8 + (maxElectricPower == null ? 0 : maxElectricPower.hashCode())) * 31;
        Integer maxVoltage = this.maxVoltage;
        int hashCode10 = (hashCode9 + (maxVoltage == null ? 0 : maxVoltage.hashCode())) * 31;
        String powerType = this.powerType;
        int hashCode11 = (hashCode10 + (powerType == null ? 0 : powerType.hashCode())) * 31;
        String standard = this.standard;
        int hashCode12 = (hashCode11 + (standard == null ? 0 : standard.hashCode())) * 31;
        String status = this.status;
        int hashCode13 = (hashCode12 + (status == null ? 0 : status.hashCode())) * 31;
        String displayButton = this.displayButton;
        int hashCode14 = (hashCode13 + (displayButton == null ? 0 : displayButton.hashCode())) * 31;
        List<Object> list = this.tariffIds;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode14 + i;
    }

    public final String getStatus() {
        return status;
    }

    public final Integer getTotal() {
        return total;
    }

    /**
     * Builds Connector(name=value, ...) over all fifteen fields in declaration order; a null field
     * is appended as the text null, and the tariffIds list is rendered by its own toString.
     */
    public final String toString() {
        String str = this.connectorLogoPath;
        String str2 = this.endTime;
        String str3 = this.format;
        Integer num = this.available;
        Integer num2 = this.total;
        String str4 = this.id;
        String str5 = this.lastUpdated;
        Integer num3 = this.maxAmperage;
        Integer num4 = this.maxElectricPower;
        Integer num5 = this.maxVoltage;
        String str6 = this.powerType;
        String str7 = this.standard;
        String str8 = this.status;
        String str9 = this.displayButton;
        List<Object> list = this.tariffIds;
        StringBuilder builder = new StringBuilder("Connector(connectorLogoPath=").append(str).append(", endTime=").append(str2).append(", format=");
        builder.append(str3);
        builder.append(", available=");
        builder.append(num);
        builder.append(", total=");
        builder.append(num2);
        builder.append(", id=");
        builder.append(str4);
        builder.append(", lastUpdated=");
        builder.append(str5);
        builder.append(", maxAmperage=");
        builder.append(num3);
        builder.append(", maxElectricPower=");
        builder.append(num4);
        builder.append(", maxVoltage=");
        builder.append(num5);
        builder.append(", powerType=");
        builder.append(str6).append(", standard=").append(str7).append(", status=");
        builder.append(str8).append(", displayButton=").append(str9).append(", tariffIds=");
        return builder.append(list).append(")").toString();
    }
}
