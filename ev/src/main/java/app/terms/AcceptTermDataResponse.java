/*
 * One term entry, with separate EN and TH strings for the detail and display name and a boxed flag
 * and order number; each field is tied to a JSON key by its Gson SerializedName annotation. The
 * getters return the stored values unchanged and derive nothing. equals, hashCode and toString
 * each walk the same ten fields in one fixed order. So two entries match only when every field
 * matches, nulls included.
 */
package app.terms;


import java.util.Date;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one term entry, with detail and display name in both EN and TH. There are no setters, and
 * every field may be null, including the boxed required and orderNumber.
 */
public final class AcceptTermDataResponse {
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
    @SerializedName("required")
    private Boolean required;
    @SerializedName("orderNumber")
    private Integer orderNumber;
    @SerializedName("createdDate")
    private Date createdDate;

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this entry's
     * equality and hash as well.
     */
    public final Date getCreatedDate() {
        return this.createdDate;
    }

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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false, and an object of any other
        // class, even one with the same field values, is never equal.
        if (!(obj instanceof AcceptTermDataResponse)) {
            return false;
        }
        AcceptTermDataResponse acceptTermDataResponse = (AcceptTermDataResponse) obj;
        // Compares the same ten fields hashCode uses, so equal objects also hash equally.
        return Intrinsics.areEqual(this.name, acceptTermDataResponse.name) && Intrinsics.areEqual(this.type, acceptTermDataResponse.type) && Intrinsics.areEqual(this.version, acceptTermDataResponse.version) && Intrinsics.areEqual(this.detailEN, acceptTermDataResponse.detailEN) && Intrinsics.areEqual(this.detailTH, acceptTermDataResponse.detailTH) && Intrinsics.areEqual(this.displayNameEN, acceptTermDataResponse.displayNameEN) && Intrinsics.areEqual(this.displayNameTH, acceptTermDataResponse.displayNameTH) && Intrinsics.areEqual(this.required, acceptTermDataResponse.required) && Intrinsics.areEqual(this.orderNumber, acceptTermDataResponse.orderNumber) && Intrinsics.areEqual(this.createdDate, acceptTermDataResponse.createdDate);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * May return null, and the same unboxing rule as getRequired applies.
     */
    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException, so
     * test for null or compare with Boolean.TRUE.
     */
    public final Boolean getRequired() {
        return this.required;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int lastHash = 0;
        // Each step adds the next field's hash, counting null as 0, then multiplies by 31, so
        // field order matters. Example: with only name set to "a" (hash 97), hash1 is 3007 and
        // hash9 ends as 97·31^9, which wraps silently in int arithmetic.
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
        Boolean required = this.required;
        // Boolean hashes to 1231 for true and 1237 for false, so null, true and false add three
        // different amounts: 0, 1231 and 1237.
        int hash8 = (hash7 + (required == null ? 0 : required.hashCode())) * 31;
        Integer orderNumber = this.orderNumber;
        int hash9 = (hash8 + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
        Date createdDate = this.createdDate;
        // createdDate is the last field, so its hash is added without the trailing multiply by 31.
        // Date.hashCode folds the millisecond time into an int.
        if (createdDate != null) {
            lastHash = createdDate.hashCode();
        }
        return hash9 + lastHash;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVersion() {
        return this.version;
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
        Boolean required = this.required;
        Integer orderNumber = this.orderNumber;
        Date createdDate = this.createdDate;
        // StringBuilder.append writes the text null for a null reference, so missing fields print
        // as, for example, detailTH=null instead of throwing.
        StringBuilder builder = new StringBuilder("AcceptTermDataResponse(name=").append(name).append(", type=").append(type).append(", version=");
        builder.append(version).append(", detailEN=").append(detailEN).append(", detailTH=");
        builder.append(detailTH).append(", displayNameEN=").append(displayNameEN).append(", displayNameTH=");
        builder.append(displayNameTH);
        builder.append(", required=");
        builder.append(required);
        builder.append(", orderNumber=");
        builder.append(orderNumber);
        builder.append(", createdDate=");
        builder.append(createdDate);
        builder.append(")");
        return builder.toString();
    }
}
