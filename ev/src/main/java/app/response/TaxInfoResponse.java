/*
 * Holds a tax profile as eighteen private fields, fifteen strings and three Boolean flags, each
 * bound by @SerializedName to a JSON key spelled like the field. With no setters and no assigning
 * code, values arrive by reflective field binding such as Gson's and leave through the getters.
 * equals and hashCode walk the same fields in the same declaration order, which keeps equal
 * objects hashing alike, and toString prints every field.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tax profile with address parts, a plate number and three flags. Nothing in this class assigns
 * the fields, so every getter can return null. equals, hashCode and toString each cover all
 * eighteen fields.
 */
public final class TaxInfoResponse {
    /**
     * The annotation pins the JSON key, so renaming the Java field keeps the wire name userRefId.
     * Editing the string instead stops that key from mapping, and the field stays null when read.
     */
    @SerializedName("userRefId")
    private String userRefId;
    @SerializedName("userTaxId")
    private String userTaxId;
    @SerializedName("name")
    private String name;
    @SerializedName("buildingNumber")
    private String buildingNumber;
    @SerializedName("buildingName")
    private String buildingName;
    @SerializedName("floor")
    private String floor;
    @SerializedName("moo")
    private String moo;
    @SerializedName("soi")
    private String soi;
    @SerializedName("roadName")
    private String roadName;
    @SerializedName("province")
    private String province;
    @SerializedName("district")
    private String district;
    @SerializedName("subDistrict")
    private String subDistrict;
    /**
     * postCode is a String, so leading zeros are kept as sent. Nothing here checks its length or
     * digits.
     */
    @SerializedName("postCode")
    private String postCode;
    @SerializedName("taxBranch")
    private String taxBranch;
    /**
     * plateNo is held as sent, with spacing and case not normalized, so two plates that differ
     * only in spacing are unequal in equals.
     */
    @SerializedName("plateNo")
    private String plateNo;
    /**
     * The three flags are boxed Booleans, so null is a third state separate from false. Unboxing
     * one without a null check throws.
     */
    @SerializedName("isForeigner")
    private Boolean isForeigner;
    @SerializedName("isJuristic")
    private Boolean isJuristic;
    @SerializedName("isValidInfo")
    private Boolean isValidInfo;

    /**
     * Every getter returns its field as held, with no default or trimming. A key absent from the
     * JSON surfaces here as null, and an empty string stays empty.
     */
    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getBuildingNumber() {
        return this.buildingNumber;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getFloor() {
        return this.floor;
    }

    public final String getMoo() {
        return this.moo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlateNo() {
        return this.plateNo;
    }

    public final String getPostCode() {
        return this.postCode;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getRoadName() {
        return this.roadName;
    }

    public final String getSoi() {
        return this.soi;
    }

    public final String getSubDistrict() {
        return this.subDistrict;
    }

    public final String getTaxBranch() {
        return this.taxBranch;
    }

    public final String getUserRefId() {
        return this.userRefId;
    }

    public final String getUserTaxId() {
        return this.userTaxId;
    }

    /**
     * The result can be TRUE, FALSE or null. A test such as Boolean.TRUE.equals(getIsForeigner())
     * treats null as false without unboxing.
     */
    public final Boolean getIsForeigner() {
        return this.isForeigner;
    }

    public final Boolean getIsJuristic() {
        return this.isJuristic;
    }

    public final Boolean getIsValidInfo() {
        return this.isValidInfo;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. The field
     * set must stay the same as the one in hashCode, or two equal objects could hash differently.
     */
    @Override
    public final boolean equals(Object object) {
        // Identity shortcut. An object always equals itself, including one whose fields are all
        // null.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can break symmetry.
        if (!(object instanceof TaxInfoResponse)) {
            return false;
        }
        // The cast cannot fail after the instanceof check, and the other object's private fields
        // are read directly because both are the same class.
        TaxInfoResponse taxInfoResponse = (TaxInfoResponse)object;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, then
        // defers to String.equals, which is case-sensitive, so "A1" and "a1" differ.
        if (!Intrinsics.areEqual(this.userRefId, taxInfoResponse.userRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTaxId, taxInfoResponse.userTaxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, taxInfoResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingNumber, taxInfoResponse.buildingNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, taxInfoResponse.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floor, taxInfoResponse.floor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moo, taxInfoResponse.moo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soi, taxInfoResponse.soi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roadName, taxInfoResponse.roadName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, taxInfoResponse.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, taxInfoResponse.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subDistrict, taxInfoResponse.subDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postCode, taxInfoResponse.postCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxBranch, taxInfoResponse.taxBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plateNo, taxInfoResponse.plateNo)) {
            return false;
        }
        // For the flags, null and FALSE are unequal, so a profile missing isForeigner differs from
        // one that sends false.
        if (!Intrinsics.areEqual(this.isForeigner, taxInfoResponse.isForeigner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isJuristic, taxInfoResponse.isJuristic)) {
            return false;
        }
        // The last field's result is returned directly, so reaching here means the first seventeen
        // fields matched.
        return Intrinsics.areEqual(this.isValidInfo, taxInfoResponse.isValidInfo);
    }

    /**
     * A null field and a field whose hash is 0, such as an empty string, both contribute 0, yet
     * equals still tells them apart, which the hash contract allows.
     */
    @Override
    public final int hashCode() {
        // Each field is read once into a local, mapped to 0 when null and to its own hashCode
        // otherwise.
        String userRefId = this.userRefId;
        // This starts at 0, so a null isValidInfo adds nothing. That matches the null-to-0 rule
        // used for every other field.
        int isValidInfoHash = 0;
        // String.hashCode folds characters with factor 31, so "ab" gives 97 * 31 + 98 = 3105.
        int userRefIdHash = userRefId == null ? 0 : userRefId.hashCode();
        String userTaxId = this.userTaxId;
        int userTaxIdHash = userTaxId == null ? 0 : userTaxId.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        String buildingNumber = this.buildingNumber;
        int buildingNumberHash = buildingNumber == null ? 0 : buildingNumber.hashCode();
        String buildingName = this.buildingName;
        int buildingNameHash = buildingName == null ? 0 : buildingName.hashCode();
        String floor = this.floor;
        int floorHash = floor == null ? 0 : floor.hashCode();
        String moo = this.moo;
        int mooHash = moo == null ? 0 : moo.hashCode();
        String soi = this.soi;
        int soiHash = soi == null ? 0 : soi.hashCode();
        String roadName = this.roadName;
        int roadNameHash = roadName == null ? 0 : roadName.hashCode();
        String province = this.province;
        int provinceHash = province == null ? 0 : province.hashCode();
        String district = this.district;
        int districtHash = district == null ? 0 : district.hashCode();
        String subDistrict = this.subDistrict;
        int subDistrictHash = subDistrict == null ? 0 : subDistrict.hashCode();
        String postCode = this.postCode;
        int postCodeHash = postCode == null ? 0 : postCode.hashCode();
        String taxBranch = this.taxBranch;
        int taxBranchHash = taxBranch == null ? 0 : taxBranch.hashCode();
        String plateNo = this.plateNo;
        int plateNoHash = plateNo == null ? 0 : plateNo.hashCode();
        // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, so a null flag, which contributes
        // 0, hashes apart from FALSE.
        int isForeignerHash = this.isForeigner == null ? 0 : this.isForeigner.hashCode();
        int isJuristicHash = this.isJuristic == null ? 0 : this.isJuristic.hashCode();
        Boolean isValidInfo = this.isValidInfo;
        if (isValidInfo != null) {
            isValidInfoHash = isValidInfo.hashCode();
        }
        // Each step multiplies the running value by 31, adds the next field's hash and wraps on
        // int overflow. Reordering the fields changes the result. Example: with only isValidInfo
        // set to TRUE, every other term is 0 and the hash is Boolean.TRUE's 1231.
        return ((((((((((((((((userRefIdHash * 31 + userTaxIdHash) * 31 + nameHash) * 31 + buildingNumberHash) * 31 + buildingNameHash) * 31 + floorHash) * 31 + mooHash) * 31 + soiHash) * 31 + roadNameHash) * 31 + provinceHash) * 31 + districtHash) * 31 + subDistrictHash) * 31 + postCodeHash) * 31 + taxBranchHash) * 31 + plateNoHash) * 31 + isForeignerHash) * 31 + isJuristicHash) * 31 + isValidInfoHash;
    }

    /**
     * Fields appear in the output in declaration order, the same order equals and hashCode use.
     */
    @Override
    public final String toString() {
        // Locals take a snapshot of the fields before concatenation. A null field prints as the
        // text null, so an absent value and the string "null" look alike in the output.
        String userRefId = this.userRefId;
        String userTaxId = this.userTaxId;
        String name = this.name;
        String buildingNumber = this.buildingNumber;
        String buildingName = this.buildingName;
        String floor = this.floor;
        String moo = this.moo;
        String soi = this.soi;
        String roadName = this.roadName;
        String province = this.province;
        String district = this.district;
        String subDistrict = this.subDistrict;
        String postCode = this.postCode;
        String taxBranch = this.taxBranch;
        String plateNo = this.plateNo;
        Boolean isForeigner = this.isForeigner;
        Boolean isJuristic = this.isJuristic;
        Boolean isValidInfo = this.isValidInfo;
        // The prefix is GetTaxInfoResponse, not the class name, so renaming the class leaves this
        // text unchanged. Every field, including userTaxId and the address, is printed as held.
        return "GetTaxInfoResponse(userRefId=" + userRefId + ", userTaxId=" + userTaxId + ", name=" + name + ", buildingNumber=" + buildingNumber + ", buildingName=" + buildingName + ", floor=" + floor + ", moo=" + moo + ", soi=" + soi + ", roadName=" + roadName + ", province=" + province + ", district=" + district + ", subDistrict=" + subDistrict + ", postCode=" + postCode + ", taxBranch=" + taxBranch + ", plateNo=" + plateNo + ", isForeigner=" + isForeigner + ", isJuristic=" + isJuristic + ", isValidInfo=" + isValidInfo + ")";
    }
}
