/*
 * Holds one district of a province entry: a code, English and Thai names, and a list of
 * SubDistrict objects, all bound from JSON by Gson under the annotated keys. Equality and hashing
 * cover every field, including the sub-district list element by element through
 * SubDistrict.equals. Two districts therefore match only when their whole subtrees match.
 */
package app.address;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class District {

    @SerializedName("districtCode")
    private String districtCode;

    @SerializedName("districtEn")
    private String districtEn;

    @SerializedName("districtTh")
    private String districtTh;

    @SerializedName("subDistrict")
    private List<SubDistrict> subDistricts;

    public final String getDistrictCode() {
        return this.districtCode;
    }

    public final String getDistrictTh() {
        return this.districtTh;
    }

    public final List<SubDistrict> getSubDistricts() {
        return this.subDistricts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof District)) {
            return false;
        }
        District district = (District) other;
        return Intrinsics.areEqual(this.districtCode, district.districtCode) && Intrinsics.areEqual(this.districtEn, district.districtEn) && Intrinsics.areEqual(this.districtTh, district.districtTh) && Intrinsics.areEqual(this.subDistricts, district.subDistricts);
    }

    @Override
    public final int hashCode() {
        String str = this.districtCode;
        // Fields are folded in declaration order with a multiply by 31 after each; a null field
        // adds 0, so a district with every field null hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.districtEn;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.districtTh;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<SubDistrict> list = this.subDistricts;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.districtCode;
        String str2 = this.districtEn;
        String str3 = this.districtTh;
        List<SubDistrict> list = this.subDistricts;
        // The output labels the list subDistrict, after the JSON key rather than the field name,
        // and prints the nested entries through SubDistrict.toString.
        StringBuilder sbA = new StringBuilder("District(districtCode=").append(str).append(", districtEn=").append(str2).append(", districtTh=");
        sbA.append(str3);
        sbA.append(", subDistrict=");
        sbA.append(list);
        sbA.append(")");
        return sbA.toString();
    }
}
