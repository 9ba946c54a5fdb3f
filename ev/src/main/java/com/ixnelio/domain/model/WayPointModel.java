/*
 * Mutable, parcelable description of a route way point: id, display name, address, optional map
 * position, the routing state it belongs to, and a point type. The main constructor and the
 * setters reject null for every field except latLng. writeToParcel writes the six fields in a
 * fixed order, with the two enums stored as their names. ParcelCreator reads the fields back in
 * that same order and turns the names into constants with valueOf, so the two methods must change
 * together.
 */
package com.ixnelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WayPointModel implements Parcelable {
    private String id;
    private String name;
    private String address;
    private LatLng latLng;
    private RouteCreateState routeCreateState;
    private WayPointType pointType;

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<WayPointModel> CREATOR = new ParcelCreator();

    public WayPointModel(String id, String name, String address, LatLng latLng, RouteCreateState routeCreateState, WayPointType pointType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeCreateState, "routeCreateState");
        Intrinsics.checkNotNullParameter(pointType, "pointType");
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.routeCreateState = routeCreateState;
        this.pointType = pointType;
    }

    // Bits of the mask select the defaults for id, latLng and pointType
    public WayPointModel(String str, String str2, String str3, LatLng latLng, RouteCreateState routeCreateState, WayPointType wayPointType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Trace: mask 9 (1 | 8) gives id "" and latLng null and keeps the passed pointType; mask
        // 32 alone only forces WayPointType.DEFAULT. Bits 2, 4 and 16 are not checked, so name,
        // address and routeCreateState always come from the arguments and must be non-null.
        this((i & 1) != 0 ? "" : str, str2, str3, (i & 8) != 0 ? null : latLng, routeCreateState, (i & 32) != 0 ? WayPointType.DEFAULT : wayPointType);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero reports that the written contents hold no file descriptors.
        return 0;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getId() {
        return this.id;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final String getName() {
        return this.name;
    }

    public final WayPointType getPointType() {
        return this.pointType;
    }

    public final RouteCreateState getRouteCreateState() {
        return this.routeCreateState;
    }

    public final void setAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.address = str;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPointType(WayPointType wayPointType) {
        Intrinsics.checkNotNullParameter(wayPointType, "<set-?>");
        this.pointType = wayPointType;
    }

    public final void setRouteCreateState(RouteCreateState routeCreateState) {
        Intrinsics.checkNotNullParameter(routeCreateState, "<set-?>");
        this.routeCreateState = routeCreateState;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.address);
        // latLng may be null; writeParcelable writes a null marker for it, and readParcelable then
        // returns null.
        out.writeParcelable(this.latLng, flags);
        // Enum constants travel by name, so renaming a constant changes what is written, and
        // valueOf throws IllegalArgumentException when it reads a name it does not know.
        out.writeString(this.routeCreateState.name());
        out.writeString(this.pointType.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order: id, name,
            // address, latLng, routeCreateState, pointType.
            return new WayPointModel(parcel.readString(), parcel.readString(), parcel.readString(), (LatLng) parcel.readParcelable(WayPointModel.class.getClassLoader()), RouteCreateState.valueOf(parcel.readString()), WayPointType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Parcel uses this to create typed arrays; the elements start as null.
            return new WayPointModel[size];
        }
    }
}
