/*
 * One term entry with EN and TH detail and display name and a start date; each field is tied to a
 * JSON key by its Gson SerializedName annotation. The getters return the stored values unchanged.
 * equals, hashCode and toString all cover the eight fields in one fixed order.
 */
package app.terms;


import java.util.Date;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Has the same shape as AcceptTermDataResponse, but startDate takes the place of required,
 * orderNumber and createdDate. There are no setters, and every field may be null.
 */
public final class ViewAcceptTermDataResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("version")
    private String version;
    @SerializedName("detailEN")
    private String detailEN;
    @SerializedName("detailTH")
    private String detailTH;
    @SerializedName("displayNameEN")
    private String displayNameEN;
    @SerializedName("displayNameTH")
    private String displayNameTH;
    @SerializedName("startDate")
    private Date startDate;

    public final String getDetailEN() {
        return this.detailEN;
    }

    public final String getDetailTH() {
        return this.detailTH;
    }

    public final String getDisplayNameEN() {
        return this.displayNameEN;
    }

    public final String getDisplayNameTH() {
        return this.displayNameTH;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other class. So an AcceptTermDataResponse
        // holding the same name, type, version and text never equals a ViewAcceptTermDataResponse.
        if (!(obj instanceof ViewAcceptTermDataResponse)) {
            return false;
        }
        ViewAcceptTermDataResponse viewAcceptTermDataResponse = (ViewAcceptTermDataResponse) obj;
        // Compares the same eight fields hashCode uses, so equal objects also hash equally.
        return Intrinsics.areEqual(this.name, viewAcceptTermDataResponse.name) && Intrinsics.areEqual(this.type, viewAcceptTermDataResponse.type) && Intrinsics.areEqual(this.version, viewAcceptTermDataResponse.version) && Intrinsics.areEqual(this.detailEN, viewAcceptTermDataResponse.detailEN) && Intrinsics.areEqual(this.detailTH, viewAcceptTermDataResponse.detailTH) && Intrinsics.areEqual(this.displayNameEN, viewAcceptTermDataResponse.displayNameEN) && Intrinsics.areEqual(this.displayNameTH, viewAcceptTermDataResponse.displayNameTH) && Intrinsics.areEqual(this.startDate, viewAcceptTermDataResponse.startDate);
    }

    /**
     * Returns the stored Date reference itself, not a copy, so a caller that mutates it also
     * changes this object's equality and hash. May be null.
     */
    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int lastHash = 0;
        // Each step adds the next field's hash, counting null as 0, then multiplies by 31, so
        // field order matters. Example: with only type set to "a" (hash 97), hash2 is 3007 and
        // hash7 ends as 97·31^6, which wraps silently in int arithmetic.
        int hash1 = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.type;
        int hash2 = (hash1 + (type == null ? 0 : type.hashCode())) * 31;
        String version = this.version;
        int hash3 = (hash2 + (version == null ? 0 : version.hashCode())) * 31;
        String detailEN = this.detailEN;
        int hash4 = (hash3 + (detailEN == null ? 0 : detailEN.hashCode())) * 31;
        String detailTH = this.detailTH;
        int hash5 = (hash4 + (detailTH == null ? 0 : detailTH.hashCode())) * 31;
        String displayNameEN = this.displayNameEN;
        int hash6 = (hash5 + (displayNameEN == null ? 0 : displayNameEN.hashCode())) * 31;
        String displayNameTH = this.displayNameTH;
        int hash7 = (hash6 + (displayNameTH == null ? 0 : displayNameTH.hashCode())) * 31;
        Date startDate = this.startDate;
        // startDate is added last with no trailing multiply. Date.hashCode folds the millisecond
        // time into an int, so two dates equal to the millisecond hash alike.
        if (startDate != null) {
            lastHash = startDate.hashCode();
        }
        return hash7 + lastHash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String type = this.type;
        String version = this.version;
        String detailEN = this.detailEN;
        String detailTH = this.detailTH;
        String displayNameEN = this.displayNameEN;
        String displayNameTH = this.displayNameTH;
        Date startDate = this.startDate;
        // StringBuilder.append writes null for a missing field instead of throwing.
        StringBuilder builder = new StringBuilder("ViewAcceptTermDataResponse(name=").append(name).append(", type=").append(type).append(", version=");
        builder.append(version).append(", detailEN=").append(detailEN).append(", detailTH=");
        builder.append(detailTH).append(", displayNameEN=").append(displayNameEN).append(", displayNameTH=");
        builder.append(displayNameTH);
        builder.append(", startDate=");
        // Date.toString formats the instant in the JVM's default time zone, so the same date can
        // print differently on different machines.
        builder.append(startDate);
        builder.append(")");
        return builder.toString();
    }
}
