/*
 * Immutable waypoint mapped from the JSON fields id, name, address, coordinate and type, any of
 * which may be null. Both shorter constructors pass their values to the five-argument one. equals,
 * hashCode and toString all cover the same five fields in the same order, so two waypoints that
 * are equal also hash alike.
 */
package app.model.route;



import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MeaWaypoint {

    @SerializedName("address")
    private final String address;

    @SerializedName("coordinate")
    private final Coordinate coordinate;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("type")
    private final String type;

    /**
     * Mask 31 sets all five bits, so every field ends up null.
     */
    public MeaWaypoint() {
        this(null, null, null, null, 31);
    }

    // Bits set in mask reset the matching argument to null; the address is always null here
    public MeaWaypoint(String id, String name, Coordinate coordinate, String type, int mask) {
        // Bit 1 drops id, 2 drops name, 8 drops coordinate and 16 drops type, and bit 4 has no
        // effect; for example mask 3 keeps only coordinate and type.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, null,
                (mask & 8) != 0 ? null : coordinate, (mask & 16) != 0 ? null : type);
    }

    /**
     * Stores the arguments as given, with no validation.
     */
    public MeaWaypoint(String id, String name, String address, Coordinate coordinate, String type) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.coordinate = coordinate;
        this.type = type;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Compares the fields one by one with null-safe equality and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeaWaypoint)) {
            return false;
        }
        MeaWaypoint meaWaypoint = (MeaWaypoint) obj;
        if (!Intrinsics.areEqual(this.id, meaWaypoint.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, meaWaypoint.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, meaWaypoint.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, meaWaypoint.coordinate)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, meaWaypoint.type);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int tail = 0;
        // Folds the hashes as ((((id*31+name)*31+address)*31+coordinate)*31+type), with null
        // counted as 0; with only type set, the result is type.hashCode().
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        Coordinate coordinate = this.coordinate;
        result = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        String type = this.type;
        // type is added last with no further multiply, so it enters the hash with weight 1.
        if (type != null) {
            tail = type.hashCode();
        }
        return result + tail;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String address = this.address;
        Coordinate coordinate = this.coordinate;
        String type = this.type;
        // A waypoint with only id 7 prints as MeaWaypoint(id=7, name=null, address=null,
        // coordinate=null, type=null), because appending a null String writes null.
        StringBuilder builder = new StringBuilder("MeaWaypoint(id=").append(id).append(", name=").append(name).append(", address=");
        builder.append(address);
        builder.append(", coordinate=");
        builder.append(coordinate);
        builder.append(", type=");
        return builder.append(type).append(")").toString();
    }
}
