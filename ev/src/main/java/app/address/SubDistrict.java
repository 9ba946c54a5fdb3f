/*
 * Holds the lowest address level: a sub-district code, English and Thai names and a zip code,
 * bound from JSON by Gson under the annotated keys. It is a plain value type whose equals,
 * hashCode and toString each cover all four fields. District uses these methods to compare and
 * print its sub-district lists.
 */
package app.address;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SubDistrict {

    @SerializedName("subDistrictCode")
    private String subDistrictCode;

    @SerializedName("subDistrictEn")
    private String subDistrictEn;

    @SerializedName("subDistrictTh")
    private String subDistrictTh;

    @SerializedName("zipCode")
    private String zipCode;

    public final String getSubDistrictCode() {
        return this.subDistrictCode;
    }

    public final String getSubDistrictTh() {
        return this.subDistrictTh;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubDistrict)) {
            return false;
        }
        SubDistrict subDistrict = (SubDistrict) other;
        // Each field is compared with the null-safe Intrinsics.areEqual, and the && chain stops at
        // the first mismatch, starting with the code.
        return Intrinsics.areEqual(this.subDistrictCode, subDistrict.subDistrictCode) && Intrinsics.areEqual(this.subDistrictEn, subDistrict.subDistrictEn) && Intrinsics.areEqual(this.subDistrictTh, subDistrict.subDistrictTh) && Intrinsics.areEqual(this.zipCode, subDistrict.zipCode);
    }

    @Override
    public final int hashCode() {
        String str = this.subDistrictCode;
        // With subDistrictCode "1" (hash 49) and the other fields null, the result is 49 * 31 * 31
        // * 31 = 1459759.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subDistrictEn;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subDistrictTh;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.zipCode;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.subDistrictCode;
        String str2 = this.subDistrictEn;
        String str3 = this.subDistrictTh;
        String str4 = this.zipCode;
        StringBuilder sbA = new StringBuilder("SubDistrict(subDistrictCode=").append(str).append(", subDistrictEn=").append(str2).append(", subDistrictTh=");
        sbA.append(str3);
        sbA.append(", zipCode=");
        sbA.append(str4);
        sbA.append(")");
        return sbA.toString();
    }
}
