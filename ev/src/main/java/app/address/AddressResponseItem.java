/*
 * Holds one province entry bound from JSON by Gson: a code, English and Thai names, and a list of
 * District objects that in turn hold SubDistrict lists. Nothing in the class assigns the fields,
 * so their values come from Gson's reflective binding, and a key missing from the JSON leaves its
 * field null. Equality, hashing and toString cover all four fields and reach into the district
 * list through District's own methods.
 */
package app.address;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AddressResponseItem {

    @SerializedName("district")
    private List<District> districts;

    @SerializedName("provinceCode")
    private String provinceCode;

    @SerializedName("provinceEn")
    private String provinceEn;

    @SerializedName("provinceTh")
    private String provinceTh;

    public final List<District> getDistricts() {
        return this.districts;
    }

    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final String getProvinceTh() {
        return this.provinceTh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressResponseItem)) {
            return false;
        }
        AddressResponseItem addressResponseItem = (AddressResponseItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so two items that lack the same keys
        // still match.
        return Intrinsics.areEqual(this.districts, addressResponseItem.districts) && Intrinsics.areEqual(this.provinceCode, addressResponseItem.provinceCode) && Intrinsics.areEqual(this.provinceEn, addressResponseItem.provinceEn) && Intrinsics.areEqual(this.provinceTh, addressResponseItem.provinceTh);
    }

    @Override
    public final int hashCode() {
        List<District> list = this.districts;
        // Each null field adds 0 before the next multiply by 31; with only provinceCode set to "1"
        // (hash 49), the result is (0 + 49) * 31 * 31 = 47089.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.provinceCode;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.provinceEn;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.provinceTh;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List<District> list = this.districts;
        String str = this.provinceCode;
        String str2 = this.provinceEn;
        String str3 = this.provinceTh;
        StringBuilder sb = new StringBuilder("AddressResponseItem(district=");
        sb.append(list);
        sb.append(", provinceCode=");
        sb.append(str);
        sb.append(", provinceEn=");
        sb.append(str2);
        sb.append(", provinceTh=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
