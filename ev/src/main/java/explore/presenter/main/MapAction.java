/*
 * Defines the map events that ExploreViewModel sends through sendEvent, each a nested subclass
 * carrying only the data the map needs, such as a pin position and tag, a route polyline or a
 * marker list. Events without data expose one shared static object. Events with data are built for
 * each send, and most of them override equals, hashCode and toString by their fields, so two
 * events with the same payload compare equal.
 */
package explore.presenter.main;

import app.ui.common.ViewEvent;
import com.ixnelio.domain.map.PinTag;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import marker.MapMarker;

/**
 * Declares no members of its own; it only ties every event to ViewEvent, so any subclass can be
 * passed where a ViewEvent is expected.
 */
public abstract class MapAction implements ViewEvent {

    /**
     * Carries no data and does not override equals, so two ResetMap objects are equal only when
     * they are the same object; send INSTANCE rather than a new one wherever events are compared.
     */
    public static final class ResetMap extends MapAction {
        public static final ResetMap INSTANCE = new ResetMap();

        public ResetMap() {
        }
    }

    /**
     * An event carrying only a flag; it equals another ShowCluster holding the same flag. Its hash
     * is Boolean.hashCode of the flag, which is 1231 for true and 1237 for false.
     */
    public static final class ShowCluster extends MapAction {
        public final boolean isShowCluster;

        public ShowCluster(boolean isShowCluster) {
            this.isShowCluster = isShowCluster;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowCluster)) return false;

            ShowCluster that = (ShowCluster) other;
            return isShowCluster == that.isShowCluster;

        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isShowCluster);
        }

        @Override
        public String toString() {
            return "ShowCluster(" +
                "isShowCluster=" + isShowCluster +
                ')';
        }
    }

    /**
     * Has no flag at all; as with ResetMap, equality is by identity, so INSTANCE is the object to
     * send.
     */
    public static final class HideCluster extends MapAction {
        public  static  final HideCluster INSTANCE = new HideCluster();
        public HideCluster(){
        }
    }

    /**
     * The place add and remove coroutines send this shared INSTANCE before they touch the map;
     * equality is by identity.
     */
    public static final class ShowLoading extends MapAction {
        public static final ShowLoading INSTANCE = new ShowLoading();

        public ShowLoading() {
        }
    }

    /**
     * 지도에 핀을 추가합니다.
     *
     * @property isSelected 선택된 핀인지 아닌지 여부
     * @property latLng 핀의 위치
     * @property pinTag PinTag Enum
     */
    public static final class AddPinOnMapMarker extends MapAction {
        public final boolean isSelected;
        public final LatLng latLng;
        public final PinTag pinTag;

        public AddPinOnMapMarker(boolean isSelected, LatLng latLng, PinTag pinTag) {
            // A null latLng or pinTag throws here and names the parameter, so hashCode below can
            // call both fields without a null test.
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            Intrinsics.checkNotNullParameter(pinTag, "pinTag");
            this.isSelected = isSelected;
            this.latLng = latLng;
            this.pinTag = pinTag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AddPinOnMapMarker)) return false;

            AddPinOnMapMarker that = (AddPinOnMapMarker) other;

            // Fields are compared cheapest first: the boolean, then latLng through the null-safe
            // Intrinsics.areEqual, then pinTag by reference with ==.
            if (isSelected != that.isSelected) return false;
            if (!Intrinsics.areEqual(latLng, that.latLng)) return false;
            return pinTag == that.pinTag;

        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier combination: with isSelected true the start is 1231, so the
            // result is (31*1231 + latLng.hashCode())*31 + pinTag.hashCode(), computed in int
            // arithmetic that wraps on overflow.
            int result = Boolean.hashCode(isSelected);
            result = 31 * result + latLng.hashCode();
            result = 31 * result + pinTag.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "AddPinOnMapMarker(" +
                "isSelected=" + isSelected +
                ", latLng=" + latLng +
                ", pinTag=" + pinTag +
                ')';
        }
    }

    /**
     * Carries only a position, which may not be null; two ZoomPin events are equal when their
     * LatLng values are equal.
     */
    public static final class ZoomPin extends MapAction {
        public final LatLng latLng;

        public ZoomPin(LatLng latLng) {
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            this.latLng = latLng;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ZoomPin)) return false;

            ZoomPin that = (ZoomPin) other;
            return Intrinsics.areEqual(latLng, that.latLng);

        }

        @Override
        public int hashCode() {
            return latLng.hashCode();
        }

        @Override
        public String toString() {
            return "ZoomPin(" +
                "latLng=" + latLng +
                ')';
        }
    }

    /**
     * 경로 정보를 지도 위에 표시합니다.
     *
     * @property directions 경로 정보(List)
     */
    public static final class DrawRouting extends MapAction {
        /**
         * Stores the caller's list itself, not a copy, so later changes to that list also change
         * what equals, hashCode and toString report.
         */
        public final ArrayList<LatLng> directions;

        /**
         * Accepts a raw ArrayList without a null check, so the element type is not checked when
         * the list is stored.
         */
        public DrawRouting(ArrayList directions) {
            this.directions = directions;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DrawRouting)) return false;

            DrawRouting that = (DrawRouting) other;
            return Intrinsics.areEqual(directions, that.directions);

        }

        @Override
        public int hashCode() {
            return directions.hashCode();
        }

        @Override
        public String toString() {
            return "DrawRouting(" +
                "directions=" + directions +
                ')';
        }
    }

    /**
     * 지도 위에 표시되어 있는 경로 정보를 제거합니다.
     */
    public static final class ClearDirections extends MapAction {
        public  static  final ClearDirections INSTANCE = new ClearDirections();
        public ClearDirections(){
        }
    }

    /**
     * 지정된 마커를 선택합니다.
     *
     * @property marker MapMarker
     */
    public static final class SelectMarker extends MapAction {
        public final MapMarker marker;

        /**
         * The marker is stored without a null check; equality compares the marker alone through
         * the null-safe Intrinsics.areEqual.
         */
        public SelectMarker(MapMarker marker) {
            this.marker = marker;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelectMarker)) return false;

            SelectMarker that = (SelectMarker) other;
            return Intrinsics.areEqual(marker, that.marker);
        }

        @Override
        public int hashCode() {
            return marker.hashCode();
        }

        @Override
        public String toString() {
            return "SelectMarker(" +
                "marker=" + marker +
                ')';
        }
    }

    /**
     * 지정된 마커를 선택합니다. 카메라 위치는 변경하지 않습니다.
     *
     * @property marker MapMarker
     */
    public static final class SelectMarkerWithoutZoom extends MapAction {
        public final MapMarker marker;

        public SelectMarkerWithoutZoom(MapMarker marker) {
            this.marker = marker;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The class check means a SelectMarker and a SelectMarkerWithoutZoom never compare
            // equal, even when they hold the same marker.
            if (!(other instanceof SelectMarkerWithoutZoom)) return false;

            SelectMarkerWithoutZoom that = (SelectMarkerWithoutZoom) other;
            return Intrinsics.areEqual(marker, that.marker);

        }

        @Override
        public int hashCode() {
            return marker.hashCode();
        }

        @Override
        public String toString() {
            return "SelectMarkerWithoutZoom(" +
                "marker=" + marker +
                ')';
        }
    }

    /**
     * StationAddStopCoroutine sends this shared INSTANCE before it pushes the updated stop list;
     * equality is by identity.
     */
    public static final class ClearRouteSelection extends MapAction {
        public  static  final ClearRouteSelection INSTANCE = new ClearRouteSelection();
        public ClearRouteSelection(){
        }
    }

    /**
     * 지도에 표시한 경로 정보를 숨깁니다.
     */
    public static final class HideRoutingInfo extends MapAction {
        public  static  final HideRoutingInfo INSTANCE = new HideRoutingInfo();
        public HideRoutingInfo(){
        }
    }

    public static final class AddClusterMarkers extends MapAction {
        /**
         * Like DrawRouting, this keeps the caller's list by reference.
         */
        public final List<MapMarker> markers;
        public final boolean isShowCluster;

        /**
         * Only the list is null-checked. Two events are equal when their lists are equal by the
         * list's own equals and their isShowCluster flags match.
         */
        public AddClusterMarkers(List<MapMarker> markers, boolean isShowCluster) {
            Intrinsics.checkNotNullParameter(markers, "markers");
            this.markers = markers;
            this.isShowCluster = isShowCluster;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AddClusterMarkers)) return false;

            AddClusterMarkers that = (AddClusterMarkers) other;

            if (!Intrinsics.areEqual(markers, that.markers)) return false;
            return isShowCluster == that.isShowCluster;
        }

        @Override
        public int hashCode() {
            // Example: for markers with hash h and isShowCluster false, the result is 31*h + 1237.
            int result = markers.hashCode();
            result = 31 * result + Boolean.hashCode(isShowCluster);
            return result;
        }

        @Override
        public String toString() {
            return "AddClusterMarkers(" +
                "markers=" + markers +
                ", isShowCluster=" + isShowCluster +
                ')';
        }
    }


    /**
     * Names its shared object with a lower-case instance field, unlike the INSTANCE used by the
     * earlier events, and has only the implicit public constructor.
     */
    public static final class ClearClusterMarkers extends MapAction {
        public static final MapAction.ClearClusterMarkers instance = new MapAction.ClearClusterMarkers();
    }

    public static final class ClearPinOnMapMarker extends MapAction {
        public static final MapAction.ClearPinOnMapMarker instance = new MapAction.ClearPinOnMapMarker();
    }

    /**
     * The outer field of the same name below refers to this same instance. Java keeps field and
     * type names apart, so MapAction.ClearPlaceDetail means the field in an expression and the
     * class in a type position.
     */
    public static final class ClearPlaceDetail extends MapAction {
        public static final MapAction.ClearPlaceDetail instance = new MapAction.ClearPlaceDetail();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final MapAction.ClearPlaceDetail ClearPlaceDetail = MapAction.ClearPlaceDetail.instance;

    /**
     * Follows the same pattern as ClearPlaceDetail: a nested shared instance plus an outer alias
     * field that points at it.
     */
    public static final class ClearPolyline extends MapAction {
        public static final MapAction.ClearPolyline instance = new MapAction.ClearPolyline();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final MapAction.ClearPolyline ClearPolyline = MapAction.ClearPolyline.instance;

    public static final class MoveToCurrentLocation extends MapAction {
        public static final MapAction.MoveToCurrentLocation instance = new MapAction.MoveToCurrentLocation();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final MapAction.MoveToCurrentLocation MoveToCurrentLocation = MapAction.MoveToCurrentLocation.instance;

    public static final class RemovePin extends MapAction {
        public static final MapAction.RemovePin instance = new MapAction.RemovePin();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final MapAction.RemovePin RemovePin = MapAction.RemovePin.instance;

    /**
     * Holds the same three values as AddPinOnMapMarker, but checks none of them for null and keeps
     * Object's identity equals, so two AddPin events with equal fields are not equal and toString
     * shows no fields.
     */
    public static final class AddPin extends MapAction {
        public final boolean isSelected;
        public final LatLng latLng;
        public final PinTag pinTag;

        public AddPin(boolean isSelected, LatLng latLng, PinTag pinTag) {
            super();
            this.isSelected = isSelected;
            this.latLng = latLng;
            this.pinTag = pinTag;
        }
    }

    /**
     * Carries only a position, like ZoomPin, but has no null check and uses identity equality.
     */
    public static final class MoveCamera extends MapAction {
        public final LatLng latLng;

        public MoveCamera(LatLng latLng) {
            super();
            this.latLng = latLng;
        }
    }

    /**
     * Carries only a flag, like ShowCluster, but two events with the same flag are not equal,
     * because equals is not overridden.
     */
    public static final class SetOverviewMode extends MapAction {
        public final boolean isOverviewMode;

        public SetOverviewMode(boolean isOverviewMode) {
            super();
            this.isOverviewMode = isOverviewMode;
        }
    }
}
