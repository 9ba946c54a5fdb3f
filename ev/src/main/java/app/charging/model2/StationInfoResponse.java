/*
 * Models the decoded reply describing one charging location: address parts, flags, nested service
 * and operator data, lists of evses, facilities, connectors and image paths, map data and timing
 * values, all written by Gson into the fields under the keys in their SerializedName annotations.
 * Callers read the results through getters and can compare, hash or print whole replies. equals,
 * hashCode and toString each list all 25 fields in declaration order. A field added or removed
 * must be changed in all three and in toString's label text, or equal replies could hash
 * differently and printed output would drift from the real state.
 */
package app.charging.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StationInfoResponse {

    /**
     * Every field is declared final with a null initializer, which does not make it a constant:
     * Gson writes decoded values in by reflection, and a key absent from the JSON leaves the field
     * null, so each getter may return null.
     */
    @SerializedName("address")
    private final String address = null;

    /**
     * district, parkingType, postalCode, province, ratingAverage and subdistrict have no getter in
     * this class; within it they are read only by equals, hashCode and toString.
     */
    @SerializedName("district")
    private final String district = null;

    @SerializedName("service")
    private final Services service = null;

    /**
     * Lists keep the order of the JSON array. When the key is missing the list is null rather than
     * empty, so callers must check before iterating.
     */
    @SerializedName("evses")
    private final List<Evse> evses = null;

    @SerializedName("facilities")
    private final List<FacilitiesResponse> facilities = null;

    /**
     * The three Boolean flags are tri-state: true, false, or null when the key was absent.
     * Unboxing a null flag into a boolean throws NullPointerException.
     */
    @SerializedName("isOpen")
    private final Boolean isOpen = null;

    @SerializedName("isRoaming")
    private final Boolean isRoaming = null;

    @SerializedName("isLowPriority")
    private final Boolean isLowPriority = null;

    @SerializedName("landmark")
    private final String landmark = null;

    @SerializedName("locationId")
    private final String locationId = null;

    @SerializedName("coordinate")
    private final Coordinate coordinate = null;

    @SerializedName("locationImagesPath")
    private final List<String> locationImagesPath = null;

    @SerializedName("name")
    private final String name = null;

    @SerializedName("openingTimes")
    private final OpeningTimes openingTimes = null;

    @SerializedName("operator")
    private final Operator operator = null;

    @SerializedName("parkingType")
    private final String parkingType = null;

    @SerializedName("phoneNumber")
    private final String phoneNumber = null;

    @SerializedName("postalCode")
    private final String postalCode = null;

    @SerializedName("province")
    private final String province = null;

    @SerializedName("ratingAverage")
    private final Double ratingAverage = null;

    @SerializedName("subdistrict")
    private final String subdistrict = null;

    @SerializedName("connectorTypeLists")
    private final List<Connector> connectorTypeLists = null;

    @SerializedName("distance")
    private final Double distance = null;

    @SerializedName("duration")
    private final Double duration = null;

    @SerializedName("responseTime")
    private final String responseTime = null;

    /**
     * Getters return the stored references without copying, so a caller that mutates a returned
     * list changes this response, and its hashCode, in place.
     */
    public final String getAddress() {
        return this.address;
    }

    public final List<Connector> getConnectorTypeLists() {
        return this.connectorTypeLists;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    public final Double getDistance() {
        return this.distance;
    }

    public final Double getDuration() {
        return this.duration;
    }

    public final List<Evse> getEvses() {
        return this.evses;
    }

    public final List<FacilitiesResponse> getFacilities() {
        return this.facilities;
    }

    public final String getLandmark() {
        return this.landmark;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final List<String> getLocationImagesPath() {
        return this.locationImagesPath;
    }

    public final String getName() {
        return this.name;
    }

    public final OpeningTimes getOpeningTimes() {
        return this.openingTimes;
    }

    public final Operator getOperator() {
        return this.operator;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getResponseTime() {
        return this.responseTime;
    }

    public final Services getService() {
        return this.service;
    }

    public final Boolean isLowPriority() {
        return this.isLowPriority;
    }

    public final Boolean isOpen() {
        return this.isOpen;
    }

    public final Boolean isRoaming() {
        return this.isRoaming;
    }

    /**
     * Checks the fields one by one and returns false at the first mismatch. Each pair goes through
     * Intrinsics.areEqual, so two nulls count as equal and a null against a value does not.
     */
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof StationInfoResponse))
            return false;
        StationInfoResponse other = (StationInfoResponse)object;
        // address is checked first; the order only changes how soon a mismatch is found, not the
        // result.
        if (!Intrinsics.areEqual(this.address, other.address))
            return false;
        if (!Intrinsics.areEqual(this.district, other.district))
            return false;
        if (!Intrinsics.areEqual(this.service, other.service))
            return false;
        // List fields use List.equals, which matches element by element in order, so the same
        // evses in a different order make the replies unequal. Element comparison relies on Evse's
        // own equals.
        if (!Intrinsics.areEqual(this.evses, other.evses))
            return false;
        if (!Intrinsics.areEqual(this.facilities, other.facilities))
            return false;
        if (!Intrinsics.areEqual(this.isOpen, other.isOpen))
            return false;
        if (!Intrinsics.areEqual(this.isRoaming, other.isRoaming))
            return false;
        if (!Intrinsics.areEqual(this.isLowPriority, other.isLowPriority))
            return false;
        if (!Intrinsics.areEqual(this.landmark, other.landmark))
            return false;
        if (!Intrinsics.areEqual(this.locationId, other.locationId))
            return false;
        if (!Intrinsics.areEqual(this.coordinate, other.coordinate))
            return false;
        if (!Intrinsics.areEqual(this.locationImagesPath, other.locationImagesPath))
            return false;
        if (!Intrinsics.areEqual(this.name, other.name))
            return false;
        if (!Intrinsics.areEqual(this.openingTimes, other.openingTimes))
            return false;
        if (!Intrinsics.areEqual(this.operator, other.operator))
            return false;
        if (!Intrinsics.areEqual(this.parkingType, other.parkingType))
            return false;
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber))
            return false;
        if (!Intrinsics.areEqual(this.postalCode, other.postalCode))
            return false;
        if (!Intrinsics.areEqual(this.province, other.province))
            return false;
        // ratingAverage, distance and duration compare through Double.equals, so NaN matches NaN
        // while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.ratingAverage, other.ratingAverage))
            return false;
        if (!Intrinsics.areEqual(this.subdistrict, other.subdistrict))
            return false;
        if (!Intrinsics.areEqual(this.connectorTypeLists, other.connectorTypeLists))
            return false;
        if (!Intrinsics.areEqual(this.distance, other.distance))
            return false;
        if (!Intrinsics.areEqual(this.duration, other.duration))
            return false;
        // responseTime is compared like the rest, so two replies with identical station data but
        // different responseTime strings are unequal.
        return Intrinsics.areEqual(this.responseTime, other.responseTime);
    }

    /**
     * Folds the fields in the same order as equals: a null field adds 0 and each step multiplies
     * the running value by 31, wrapping on int overflow. With every field null the result is 0.
     * With only responseTime set to "a", all earlier steps stay 0 and the last adds 97, giving 97.
     */
    public int hashCode() {
        int result = (this.address == null) ? 0 : this.address.hashCode();
        result = result * 31 + ((this.district == null) ? 0 : this.district.hashCode());
        result = result * 31 + ((this.service == null) ? 0 : this.service.hashCode());
        // List hashes are built from the elements' own hashCode, so they stay consistent with the
        // element-wise List.equals above.
        result = result * 31 + ((this.evses == null) ? 0 : this.evses.hashCode());
        result = result * 31 + ((this.facilities == null) ? 0 : this.facilities.hashCode());
        result = result * 31 + ((this.isOpen == null) ? 0 : this.isOpen.hashCode());
        result = result * 31 + ((this.isRoaming == null) ? 0 : this.isRoaming.hashCode());
        result = result * 31 + ((this.isLowPriority == null) ? 0 : this.isLowPriority.hashCode());
        result = result * 31 + ((this.landmark == null) ? 0 : this.landmark.hashCode());
        result = result * 31 + ((this.locationId == null) ? 0 : this.locationId.hashCode());
        result = result * 31 + ((this.coordinate == null) ? 0 : this.coordinate.hashCode());
        result = result * 31 + ((this.locationImagesPath == null) ? 0 : this.locationImagesPath.hashCode());
        result = result * 31 + ((this.name == null) ? 0 : this.name.hashCode());
        result = result * 31 + ((this.openingTimes == null) ? 0 : this.openingTimes.hashCode());
        result = result * 31 + ((this.operator == null) ? 0 : this.operator.hashCode());
        result = result * 31 + ((this.parkingType == null) ? 0 : this.parkingType.hashCode());
        result = result * 31 + ((this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode());
        result = result * 31 + ((this.postalCode == null) ? 0 : this.postalCode.hashCode());
        result = result * 31 + ((this.province == null) ? 0 : this.province.hashCode());
        result = result * 31 + ((this.ratingAverage == null) ? 0 : this.ratingAverage.hashCode());
        result = result * 31 + ((this.subdistrict == null) ? 0 : this.subdistrict.hashCode());
        result = result * 31 + ((this.connectorTypeLists == null) ? 0 : this.connectorTypeLists.hashCode());
        result = result * 31 + ((this.distance == null) ? 0 : this.distance.hashCode());
        result = result * 31 + ((this.duration == null) ? 0 : this.duration.hashCode());
        // The final step includes responseTime, matching equals, so replies that differ only there
        // usually hash apart as well.
        result = result * 31 + ((this.responseTime == null) ? 0 : this.responseTime.hashCode());
        return result;
    }

    /**
     * Copies each field to a local, then appends label and value pairs in declaration order. Null
     * fields print as null, and nested objects and lists print through their own toString.
     */
    public String toString() {
        String str1 = this.address;
        String str2 = this.district;
        Services services = this.service;
        // Taking the fields into locals first does not change the output; each value is read once
        // before any appending starts.
        List<Evse> list1 = this.evses;
        List<FacilitiesResponse> list2 = this.facilities;
        Boolean bool1 = this.isOpen;
        Boolean bool2 = this.isRoaming;
        Boolean bool3 = this.isLowPriority;
        String str3 = this.landmark;
        String str4 = this.locationId;
        Coordinate coordinate = this.coordinate;
        List<String> list3 = this.locationImagesPath;
        String str5 = this.name;
        OpeningTimes openingTimes = this.openingTimes;
        Operator operator = this.operator;
        String str6 = this.parkingType;
        String str7 = this.phoneNumber;
        String str8 = this.postalCode;
        String str9 = this.province;
        Double double0 = this.ratingAverage;
        String str10 = this.subdistrict;
        List<Connector> list4 = this.connectorTypeLists;
        Double double1 = this.distance;
        Double double2 = this.duration;
        String str11 = this.responseTime;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StationInfoResponse(address=");
        stringBuilder.append(str1);
        stringBuilder.append(", district=");
        stringBuilder.append(str2);
        // The label here reads services= although the field and its JSON key are service, so text
        // searches over this output must use that spelling.
        stringBuilder.append(", services=");
        stringBuilder.append(services);
        stringBuilder.append(", evses=");
        stringBuilder.append(list1);
        stringBuilder.append(", facilities=");
        stringBuilder.append(list2);
        stringBuilder.append(", isOpen=");
        stringBuilder.append(bool1);
        stringBuilder.append(", isRoaming=");
        stringBuilder.append(bool2);
        stringBuilder.append(", isLowPriority=");
        stringBuilder.append(bool3);
        stringBuilder.append(", landmark=");
        stringBuilder.append(str3);
        stringBuilder.append(", locationId=");
        stringBuilder.append(str4);
        stringBuilder.append(", coordinate=");
        stringBuilder.append(coordinate);
        stringBuilder.append(", locationImagesPath=");
        stringBuilder.append(list3);
        stringBuilder.append(", name=");
        stringBuilder.append(str5);
        stringBuilder.append(", openingTimes=");
        stringBuilder.append(openingTimes);
        stringBuilder.append(", operator=");
        stringBuilder.append(operator);
        stringBuilder.append(", parkingType=");
        stringBuilder.append(str6);
        stringBuilder.append(", phoneNumber=");
        stringBuilder.append(str7);
        stringBuilder.append(", postalCode=");
        stringBuilder.append(str8);
        stringBuilder.append(", province=");
        stringBuilder.append(str9);
        stringBuilder.append(", ratingAverage=");
        stringBuilder.append(double0);
        stringBuilder.append(", subdistrict=");
        stringBuilder.append(str10);
        stringBuilder.append(", connectorTypeLists=");
        stringBuilder.append(list4);
        stringBuilder.append(", distance=");
        stringBuilder.append(double1);
        stringBuilder.append(", duration=");
        stringBuilder.append(double2);
        stringBuilder.append(", responseTime=");
        stringBuilder.append(str11);
        // The closing parenthesis ends the record; with every field null the output is
        // StationInfoResponse(address=null, district=null, ... responseTime=null).
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
