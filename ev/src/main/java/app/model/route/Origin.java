/*
 * Models a route start point as five nullable fields bound to JSON keys, with equals, hashCode and
 * toString derived from all five. The same fields feed equals and hashCode, so equal instances
 * always hash alike. The code matches Destination field for field, but an Origin never equals a
 * Destination because equals requires an Origin.
 */
package app.model.route;



import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Route start point. It has the same shape as Destination, and every field is null unless the JSON
 * mapping fills it.
 */
public final class Origin {

    @SerializedName("address")
    private final String address = null;

    @SerializedName("coordinate")
    private final Coordinate coordinate = null;

    @SerializedName("placeId")
    private final String placeId = null;

    @SerializedName("placeName")
    private final String placeName = null;

    @SerializedName("uid")
    private final String uid = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Origin)) {
            return false;
        }
        Origin origin = (Origin) obj;
        // The first differing field returns false. Intrinsics.areEqual treats null against null as
        // a match, so two unfilled Origins are equal.
        if (!Intrinsics.areEqual(this.address, origin.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, origin.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeId, origin.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeName, origin.placeName)) {
            return false;
        }
        return Intrinsics.areEqual(this.uid, origin.uid);
    }

    @Override
    public final int hashCode() {
        String address = this.address;
        int tail = 0;
        // The hash follows the polynomial form: add a field's hash, then multiply by 31, with null
        // adding 0. Example: with address "a" alone, 97 is multiplied by 31 four times, giving 97
        // * 923521 = 89581537.
        int result = (address == null ? 0 : address.hashCode()) * 31;
        Coordinate coordinate = this.coordinate;
        result = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        String placeId = this.placeId;
        result = (result + (placeId == null ? 0 : placeId.hashCode())) * 31;
        String placeName = this.placeName;
        result = (result + (placeName == null ? 0 : placeName.hashCode())) * 31;
        String uid = this.uid;
        // uid is added last with no multiply, so a null uid leaves the running sum unchanged.
        if (uid != null) {
            tail = uid.hashCode();
        }
        return result + tail;
    }

    @Override
    public final String toString() {
        // Nested coordinate text comes from Coordinate.toString, and any null field appears as the
        // word null.
        StringBuilder builder = new StringBuilder("Origin(address=");
        builder.append(this.address);
        builder.append(", coordinate=");
        builder.append(this.coordinate);
        builder.append(", placeId=");
        builder.append(this.placeId).append(", placeName=").append(this.placeName).append(", uid=");
        return builder.append(this.uid).append(")").toString();
    }
}
