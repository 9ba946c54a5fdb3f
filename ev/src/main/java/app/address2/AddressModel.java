/*
 * Mutable value holder for address and tax-invoice details: fourteen public String fields that
 * start as empty strings and two Boolean flags that start as null. Callers read and write the
 * fields directly, with no validation. equals, hashCode and toString each cover all sixteen
 * fields, so two instances match only when every field matches.
 */
package app.address2;


import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;

public final class AddressModel {

    public String taxId = "";

    public String company = "";

    public String buildingNumber = "";

    public String buildingName = "";

    public String floor = "";

    public String moo = "";

    public String soi = "";

    public String roadName = "";

    public String province = "";

    public String district = "";

    public String subDistrict = "";

    public String postCode = "";

    public String taxBranch = "";

    public String plateNo = "";

    /**
     * Null means the flag was never set; equals treats null, TRUE and FALSE as three distinct
     * values, and hashCode adds 0 for null.
     */
    public Boolean isForeigner = null;

    public Boolean isJuristic = null;

    /**
     * Delegates to the int constructor with 0. That constructor has an empty body, so a new
     * instance keeps the declared initial values: empty strings and null flags.
     */
    public AddressModel() {
        this(0);
    }

    public AddressModel(int flags) {
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which is null-safe, and stops at the first
     * mismatch. Because the class is final, the instanceof check keeps the comparison symmetric.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressModel)) {
            return false;
        }
        AddressModel addressModel = (AddressModel) obj;
        return Intrinsics.areEqual(this.taxId, addressModel.taxId) && Intrinsics.areEqual(this.company, addressModel.company) && Intrinsics.areEqual(this.buildingNumber, addressModel.buildingNumber) && Intrinsics.areEqual(this.buildingName, addressModel.buildingName) && Intrinsics.areEqual(this.floor, addressModel.floor) && Intrinsics.areEqual(this.moo, addressModel.moo) && Intrinsics.areEqual(this.soi, addressModel.soi) && Intrinsics.areEqual(this.roadName, addressModel.roadName) && Intrinsics.areEqual(this.province, addressModel.province) && Intrinsics.areEqual(this.district, addressModel.district) && Intrinsics.areEqual(this.subDistrict, addressModel.subDistrict) && Intrinsics.areEqual(this.postCode, addressModel.postCode) && Intrinsics.areEqual(this.taxBranch, addressModel.taxBranch) && Intrinsics.areEqual(this.plateNo, addressModel.plateNo) && Intrinsics.areEqual(this.isForeigner, addressModel.isForeigner) && Intrinsics.areEqual(this.isJuristic, addressModel.isJuristic);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
     * objects hash equally; int overflow simply wraps. On a fresh instance every string is empty
     * (hash 0) and both flags are null, so the result is 0. Setting only isJuristic to TRUE gives
     * 1231, the hash of Boolean.TRUE, because it is added last with no further multiply.
     */
    public final int hashCode() {
        int stringsHash = (((((((((((((this.taxId.hashCode() * 31 + Objects.hashCode(this.company)) * 31 + Objects.hashCode(this.buildingNumber)) * 31 + Objects.hashCode(this.buildingName)) * 31 + Objects.hashCode(this.floor)) * 31 + Objects.hashCode(this.moo)) * 31 + Objects.hashCode(this.soi)) * 31 + Objects.hashCode(this.roadName)) * 31 + Objects.hashCode(this.province)) * 31 + Objects.hashCode(this.district)) * 31 + Objects.hashCode(this.subDistrict)) * 31 + Objects.hashCode(this.postCode)) * 31 + Objects.hashCode(this.taxBranch)) * 31 + Objects.hashCode(this.plateNo)) * 31;
        Boolean isForeigner = this.isForeigner;
        int hash = (stringsHash + (isForeigner == null ? 0 : isForeigner.hashCode())) * 31;
        Boolean isJuristic = this.isJuristic;
        return hash + (isJuristic != null ? isJuristic.hashCode() : 0);
    }

    /**
     * Produces AddressModel(taxId=..., ..., isJuristic=...), where unset flags print as the text
     * null.
     */
    public final String toString() {
        String taxId = this.taxId;
        String company = this.company;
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
        StringBuilder builder = new StringBuilder("AddressModel(taxId=").append(taxId).append(", company=").append(company).append(", buildingNumber=");
        builder.append(buildingNumber).append(", buildingName=").append(buildingName).append(", floor=");
        builder.append(floor).append(", moo=").append(moo).append(", soi=");
        builder.append(soi).append(", roadName=").append(roadName).append(", province=");
        builder.append(province).append(", district=").append(district).append(", subDistrict=");
        builder.append(subDistrict).append(", postCode=").append(postCode).append(", taxBranch=");
        builder.append(taxBranch).append(", plateNo=").append(plateNo).append(", isForeigner=");
        builder.append(isForeigner);
        builder.append(", isJuristic=");
        builder.append(isJuristic);
        builder.append(")");
        return builder.toString();
    }
}
