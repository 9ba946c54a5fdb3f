/*
 * Defines the view events the explore screen can receive. Each event is a final nested subclass of
 * ExploreAction, and so a ViewEvent. Events without data are singletons reached through a static
 * instance field, and several are also exposed as same-named static constants on ExploreAction
 * that point at that same object. Events with data come in two kinds: some override equals,
 * hashCode and toString field by field, and the rest only store their fields and so compare by
 * identity, like the singletons. Every field is final, but list fields keep the caller's list, so
 * an event changes if that list does.
 */
package explore.presenter.main;

import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.state.ExploreBottomViewType;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.review2.ImageLoaderComponent;
import app.ui.common.ViewEvent;
import share.data.domain.place.model.PlaceDetailModel;
import share.data.domain.station.model.StationInfoModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events for the explore screen. Subtypes with fields behave like data classes: equals, hashCode
 * and toString cover every field, in declaration order. Field-less subtypes rely on identity, so
 * always use their shared instance.
 */
public abstract class ExploreAction implements ViewEvent {

    /**
     * The implicit constructor is public, so new ShowExploreHome() compiles. With no equals
     * override, that new object is not equal to instance, so comparisons and lookups keyed on the
     * event match only the shared object.
     */
    public static final class ShowExploreHome extends ExploreAction {
        public static final ExploreAction.ShowExploreHome instance = new ExploreAction.ShowExploreHome();
    }

    /**
     * ClearBottomSheet and HideBottomSheet are separate types with separate instances, so an
     * instanceof test for one never matches the other.
     */
    public static final class ClearBottomSheet extends ExploreAction {
        public static final ExploreAction.ClearBottomSheet instance = new ExploreAction.ClearBottomSheet();

    }

    public static final class HideBottomSheet extends ExploreAction {
        public static final ExploreAction.HideBottomSheet instance = new ExploreAction.HideBottomSheet();

    }

    /**
     * Loading is expressed by two singleton types rather than one event with a boolean, so no
     * single event value carries the state itself.
     */
    public static final class ShowLoading extends ExploreAction {
        public static final ExploreAction.ShowLoading instance = new ExploreAction.ShowLoading();

    }

    public static final class HideLoading extends ExploreAction {
        public static final ExploreAction.HideLoading instance = new ExploreAction.HideLoading();
    }

    /**
     * Unlike SetSearchAreaLabel further down, this event rejects a null label and compares by
     * value.
     */
    public static final class SetLabelSearchOverviewBottomSheet extends ExploreAction {
        public final String label;

        public SetLabelSearchOverviewBottomSheet(String label) {
            super();
            // Rejects null before assignment, so hashCode can use label directly.
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so this instanceof test accepts exactly this class; null and
            // every other ExploreAction subtype give false.
            if (!(other instanceof SetLabelSearchOverviewBottomSheet)) {
                return false;
            }
            SetLabelSearchOverviewBottomSheet that = (SetLabelSearchOverviewBottomSheet) other;
            if (!Intrinsics.areEqual(this.label, that.label))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {

            // Because the constructor rules out null, equal labels under String.equals always give
            // equal hashes, and no null branch is needed.
            return (this.label.hashCode());
        }

        @Override
        public final String toString() {

            StringBuilder builder = new StringBuilder("SetLabelSearchOverviewBottomSheet(label=");
            // For a label of "Home" the result is SetLabelSearchOverviewBottomSheet(label=Home),
            // with no quotes around the text.
            return builder.append(this.label).append(")").toString();
        }
    }

    public static final class SetStationNearYouToBottomSheet extends ExploreAction {
        /**
         * Holds the caller's list, not a copy. Equality follows element content and order through
         * List.equals.
         */
        public final List<StationInfoModel> stations;

        public SetStationNearYouToBottomSheet(List<StationInfoModel> stations) {
            super();
            // An empty list passes the check. Two events that each hold an empty list are equal,
            // and both hash to 1, which is List.hashCode of an empty list.
            Intrinsics.checkNotNullParameter(stations, "stations");
            this.stations = stations;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetStationNearYouToBottomSheet)) {
                return false;
            }
            SetStationNearYouToBottomSheet that = (SetStationNearYouToBottomSheet) other;
            // areEqual delegates to List.equals, so an ArrayList and a LinkedList with the same
            // elements in the same order compare equal.
            if (!Intrinsics.areEqual(this.stations, that.stations))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {

            // List.hashCode is computed from the elements on each call. If the caller later
            // changes its list, the hash of a stored event moves, and a HashSet holding the event
            // may no longer find it.
            return (this.stations.hashCode());
        }

        @Override
        public final String toString() {

            StringBuilder builder = new StringBuilder("SetStationNearYouToBottomSheet(stations=");
            // toString appends the list, then the closing text.
            return builder.append(this.stations).append(")").toString();
        }
    }

    public static final class ShowAlert extends ExploreAction {
        public final String message;

        /**
         * Unlike the label and station events, there is no null check here; a null message is
         * stored and carried through equals, hashCode and toString.
         */
        public ShowAlert(String message) {
            super();
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShowAlert)) {
                return false;
            }

            ShowAlert that = (ShowAlert) other;
            // areEqual treats two null messages as equal.
            if (!Intrinsics.areEqual(this.message, that.message))
                return false;

            return true;
        }

        @Override
        public final int hashCode() {

            return (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public final String toString() {

            StringBuilder builder = new StringBuilder("ShowAlert(message=");
            // StringBuilder.append of a null String writes "null", so a null message prints as
            // ShowAlert(message=null).
            return builder.append(this.message).append(")").toString();
        }
    }

    public static final class ShowNearByView extends ExploreAction {
        public static final ExploreAction.ShowNearByView instance = new ExploreAction.ShowNearByView();
    }

    public static final class ShowRouteView extends ExploreAction {
        public static final ExploreAction.ShowRouteView instance = new ExploreAction.ShowRouteView();
    }


    public static final class ShowFavoriteView extends ExploreAction {
        public static final ExploreAction.ShowFavoriteView instance = new ExploreAction.ShowFavoriteView();

    }

    public static final class ShowSearchView extends ExploreAction {
        public static final ExploreAction.ShowSearchView instance = new ExploreAction.ShowSearchView();

    }

    /**
     * This subtype carries a list but does not override equals or hashCode. Two ShowStationView
     * events with equal lists are therefore still unequal; only identity counts.
     */
    public static final class ShowStationView extends ExploreAction {
        public static final ExploreAction.ShowStationView instance = new ExploreAction.ShowStationView();
        /** The near-by stations for the near-you list; none for the shared instance. */
        public final List<StationInfoModel> stations;

        public ShowStationView() {
            // Collections.emptyList() is immutable, so the shared instance's list throws
            // UnsupportedOperationException on add or remove.
            this(java.util.Collections.emptyList());
        }

        public ShowStationView(List<StationInfoModel> stations) {
            // There is no null check, so a null list is stored as given; code reading stations
            // must allow for that when this constructor is called directly.
            this.stations = stations;
        }

    }

    public static final class ShowNoFilterResultView extends ExploreAction {
        public static final ExploreAction.ShowNoFilterResultView instance = new ExploreAction.ShowNoFilterResultView();

    }

    public static final class ShowDefaultView extends ExploreAction {
        public static final ExploreAction.ShowDefaultView instance = new ExploreAction.ShowDefaultView();
    }

    public static final class ShowPlaceDetailBottomSheet extends ExploreAction {
        /**
         * The pin may be null. Place and button type are null-checked in the constructor; the
         * routing flag is a primitive.
         */
        public final LatLng pinOnMapLatLng;

        public final PlaceDetailModel place;

        public final boolean isRoutingMode;

        public final RouteActionButtonViewType buttonActionButtonView;

        public ShowPlaceDetailBottomSheet(LatLng pinOnMapLatLng, PlaceDetailModel place, boolean isRoutingMode, RouteActionButtonViewType buttonActionButtonView) {
            super();
            // Place is checked before the button type, so when both are null the failure names
            // place.
            Intrinsics.checkNotNullParameter(place, "place");
            Intrinsics.checkNotNullParameter(buttonActionButtonView, "buttonActionButtonView");
            this.pinOnMapLatLng = pinOnMapLatLng;
            this.place = place;
            this.isRoutingMode = isRoutingMode;
            this.buttonActionButtonView = buttonActionButtonView;
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof ShowPlaceDetailBottomSheet)) {
                return false;
            }

            ShowPlaceDetailBottomSheet that = (ShowPlaceDetailBottomSheet) other;

            // equals checks pin, place, flag and button in that order. hashCode combines the same
            // four fields, so any new field must go into both.
            if (!Intrinsics.areEqual(this.pinOnMapLatLng, that.pinOnMapLatLng))
                return false;

            if (!Intrinsics.areEqual(this.place, that.place))
                return false;
            // The flag is compared directly as a primitive; an event in routing mode never equals
            // the same place outside it.
            if (this.isRoutingMode != that.isRoutingMode)
                return false;

            // The button type is compared by reference.
            if (this.buttonActionButtonView != that.buttonActionButtonView)
                return false;
            return true;
        }

        @Override
        public final int hashCode() {

            // A null pin contributes 0. For example, with a null pin and a place hash of 3, the
            // chain gives (0 * 31 + 3) * 31 = 93 before combineHash adds the routing flag. The
            // button hash is added last.
            int hash = this.pinOnMapLatLng == null ? 0 : this.pinOnMapLatLng.hashCode();
            hash = (hash * 31 + this.place.hashCode()) * 31;
            hash = ImageLoaderComponent.combineHash(hash, 31, this.isRoutingMode);
            return hash + this.buttonActionButtonView.hashCode();
        }

        @Override
        public final String toString() {
            // This is plain string concatenation, so a null pin prints as pinOnMapLatLng=null and
            // each other field uses its own toString.
            return "ShowPlaceDetailBottomSheet(pinOnMapLatLng=" + this.pinOnMapLatLng + ", place=" + this.place + ", isRoutingMode=" + this.isRoutingMode + ", buttonActionButtonView=" + this.buttonActionButtonView + ")";
        }
    }

    public static final class ClearPlaceDetail extends ExploreAction {
        public static final ExploreAction.ClearPlaceDetail instance = new ExploreAction.ClearPlaceDetail();

    }

    public static final class ShowStationDetailBottomSheet extends ExploreAction {

        public final String stationId;

        /**
         * Carries only an id, whereas ShowStationDetail further down carries a whole
         * StationInfoModel and compares by identity.
         */
        public ShowStationDetailBottomSheet(String stationId) {
            super();
            // stationId is required; hashCode relies on this non-null check.
            Intrinsics.checkNotNullParameter(stationId, "stationId");
            this.stationId = stationId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowStationDetailBottomSheet)) {
                return false;
            }
            ShowStationDetailBottomSheet that = (ShowStationDetailBottomSheet) other;
            // areEqual on two non-null strings is String.equals, so ids match by content, not by
            // reference.
            if (!Intrinsics.areEqual(this.stationId, that.stationId))
                return false;

            return true;
        }

        @Override
        public final int hashCode() {

            return (this.stationId.hashCode());
        }


        @Override
        public final String toString() {

            StringBuilder builder = new StringBuilder("ShowStationDetailBottomSheet(stationId=");
            // For an id of "s1" this gives ShowStationDetailBottomSheet(stationId=s1).
            return builder.append(this.stationId).append(")").toString();
        }
    }

    public static final class StationFound extends ExploreAction {

        /**
         * A plain int. Equality and hash both follow the int value, with Integer.hashCode
         * returning the value itself.
         */
        public final int stationFound;

        public StationFound(int stationFound) {
            super();
            // There is no range check: zero and negative counts are stored as given.
            this.stationFound = stationFound;
        }


        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StationFound)) {
                return false;
            }
            StationFound that = (StationFound) other;
            if (this.stationFound != that.stationFound)
                return false;

            return true;
        }


        @Override
        public final int hashCode() {
            // For example, StationFound(3) hashes to 3 and equals any other StationFound(3);
            // StationFound(-1) hashes to -1.
            return Integer.hashCode(this.stationFound);
        }


        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("StationFound(stationFound=");
            return builder.append(this.stationFound).append(")").toString();
        }
    }

    public static final class UpdateFavoritePlaceButton extends ExploreAction {

        public final String placeId;

        public final boolean isFavorite;

        public final ExploreBottomViewType currentBottomViewType;

        public final boolean showSnackBar;

        public UpdateFavoritePlaceButton(String placeId, boolean isFavorite, ExploreBottomViewType currentBottomViewType, boolean showSnackBar) {

            super();

            // Both reference fields are checked before any field is set. The two booleans need no
            // check.
            Intrinsics.checkNotNullParameter(placeId, "placeId");

            Intrinsics.checkNotNullParameter(currentBottomViewType, "currentBottomViewType");

            this.placeId = placeId;

            this.isFavorite = isFavorite;

            this.currentBottomViewType = currentBottomViewType;

            this.showSnackBar = showSnackBar;
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof UpdateFavoritePlaceButton)) {
                return false;
            }
            UpdateFavoritePlaceButton that = (UpdateFavoritePlaceButton) other;
            // Checks run in declaration order (placeId, isFavorite, currentBottomViewType, then
            // showSnackBar) and stop at the first mismatch.
            if (!Intrinsics.areEqual(this.placeId, that.placeId)) {

                return false;
            }
            if (this.isFavorite != that.isFavorite) {

                return false;
            }
            // The view type is compared by reference, so two events match only when they hold the
            // same ExploreBottomViewType object.
            if (this.currentBottomViewType != that.currentBottomViewType)
                return false;

            if (this.showSnackBar != that.showSnackBar)
                return false;

            return true;
        }


        @Override
        public final int hashCode() {

            // Fields are combined in declaration order. For example, a placeId hash of 2 gives 62
            // before combineHash folds in isFavorite. The type hash is then added and the sum
            // multiplied by 31, and finally Boolean.hashCode(showSnackBar) is added: 1231 for
            // true, 1237 for false.
            int hash = this.placeId.hashCode() * 31;

            hash = ImageLoaderComponent.combineHash(hash, 31, this.isFavorite);

            // The type's hash is added before multiplying by 31. Changing only
            // currentBottomViewType therefore shifts the result by 31 times the hash difference,
            // with int overflow wrapping silently.
            hash = (hash + this.currentBottomViewType.hashCode()) * 31;

            return hash + Boolean.hashCode(this.showSnackBar);

        }


        @Override
        public final String toString() {
            // toString lists the fields in the same order as equals checks them.
            StringBuilder builder = new StringBuilder("UpdateFavoritePlaceButton(placeId=").append(this.placeId).append(", isFavorite=")
                    .append(this.isFavorite).append(", currentBottomViewType=").append(this.currentBottomViewType).append(", showSnackBar=");
            return builder.append(this.showSnackBar).append(")").toString();
        }
    }

    public static final class UpdatePlaceActionButton extends ExploreAction {
        public final RouteActionButtonViewType buttonActionButtonView;

        public UpdatePlaceActionButton(RouteActionButtonViewType buttonActionButtonView) {
            super();
            Intrinsics.checkNotNullParameter(buttonActionButtonView, "buttonActionButtonView");
            // A non-null value is required here, which is why hashCode can call
            // buttonActionButtonView.hashCode() with no guard.
            this.buttonActionButtonView = buttonActionButtonView;
        }

        /**
         * The no-argument form uses DEFAULT, so it equals an event built with DEFAULT passed
         * explicitly.
         */
        public UpdatePlaceActionButton() {
            this(RouteActionButtonViewType.DEFAULT);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatePlaceActionButton)) {
                return false;
            }
            UpdatePlaceActionButton that = (UpdatePlaceActionButton) other;
            // Compared by reference, the same as in the other button events.
            if (this.buttonActionButtonView != that.buttonActionButtonView)
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Equal references give equal hashes, consistent with the reference check in equals.
            return this.buttonActionButtonView.hashCode();
        }

        @Override
        public final String toString() {

            return "UpdatePlaceActionButton(buttonActionButtonView=" + this.buttonActionButtonView + ")";
        }
    }

    public static final class UpdateRouteFavoriteButton extends ExploreAction {

        public final String routeId;

        public final boolean isFavorite;

        public final boolean showSnackBar;

        public UpdateRouteFavoriteButton(String routeId, boolean isFavorite, boolean showSnackBar) {

            super();
            // routeId must be non-null; the two booleans need no check.
            Intrinsics.checkNotNullParameter(routeId, "routeId");
            this.routeId = routeId;
            this.isFavorite = isFavorite;
            this.showSnackBar = showSnackBar;
        }

        /**
         * Fills routeId and isFavorite with fixed values. Events built this way equal each other
         * exactly when showSnackBar matches.
         */
        public UpdateRouteFavoriteButton(boolean showSnackBar) {
            this("", false, showSnackBar);
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof UpdateRouteFavoriteButton)) {
                return false;
            }
            UpdateRouteFavoriteButton that = (UpdateRouteFavoriteButton) other;

            // For example, UpdateRouteFavoriteButton("r1", true, false) equals another built with
            // the same three values, but not one that differs only in showSnackBar.
            if (!Intrinsics.areEqual(this.routeId, that.routeId))
                return false;

            if (this.isFavorite != that.isFavorite)
                return false;

            if (this.showSnackBar != that.showSnackBar)
                return false;

            return true;
        }

        @Override
        public final int hashCode() {

            // Same scheme as UpdateFavoritePlaceButton, without the view type. A routeId hash of 4
            // gives 124 before combineHash adds isFavorite; Boolean.hashCode(showSnackBar) is
            // added last.
            int hash = this.routeId.hashCode() * 31;
            hash = ImageLoaderComponent.combineHash(hash, 31, this.isFavorite);

            // Here the combineHash result goes straight into the sum with no further
            // multiplication; a true showSnackBar adds 1231.
            return hash + Boolean.hashCode(this.showSnackBar);
        }

        @Override
        public final String toString() {

            StringBuilder builder = new StringBuilder("UpdateRouteFavoriteButton(routeId=").append(this.routeId).append(", isFavorite=")
                    .append(this.isFavorite).append(", showSnackBar=");
            // With routeId "r1", isFavorite true and showSnackBar false, this gives
            // UpdateRouteFavoriteButton(routeId=r1, isFavorite=true, showSnackBar=false).
            return builder.append(this.showSnackBar).append(")").toString();
        }

    }

    public static final class UpdateStationActionButton extends ExploreAction {

        public final RouteActionButtonViewType buttonActionButtonView;

        public UpdateStationActionButton(RouteActionButtonViewType buttonActionButtonView) {

            super();

            // Same shape as UpdatePlaceActionButton, but the two are distinct final types, so an
            // UpdatePlaceActionButton never equals an UpdateStationActionButton holding the same
            // button type.
            Intrinsics.checkNotNullParameter(buttonActionButtonView, "buttonActionButtonView");

            this.buttonActionButtonView = buttonActionButtonView;
        }

        /**
         * The no-argument form uses DEFAULT, matching the other action-button events.
         */
        public UpdateStationActionButton() {
            this(RouteActionButtonViewType.DEFAULT);
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateStationActionButton)) {
                return false;
            }

            UpdateStationActionButton that = (UpdateStationActionButton) other;
            if (this.buttonActionButtonView != that.buttonActionButtonView)
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.buttonActionButtonView.hashCode();
        }

        @Override
        public final String toString() {

            return "UpdateStationActionButton(buttonActionButtonView=" + this.buttonActionButtonView + ")";
        }
    }

    public static final class ShowInitialView extends ExploreAction {
        public static final ExploreAction.ShowInitialView instance = new ExploreAction.ShowInitialView();
    }

    public static final class ShowBottomSheet extends ExploreAction {
        public static final ExploreAction.ShowBottomSheet instance = new ExploreAction.ShowBottomSheet();
    }

    public static final class ShowRoutingListView extends ExploreAction {
        public static final ExploreAction.ShowRoutingListView instance = new ExploreAction.ShowRoutingListView();
    }

    public static final class ShowSearchAreaResult extends ExploreAction {
        public static final ExploreAction.ShowSearchAreaResult instance = new ExploreAction.ShowSearchAreaResult();
    }

    public static final class ShowNearYouView extends ExploreAction {
        public static final ExploreAction.ShowNearYouView instance = new ExploreAction.ShowNearYouView();
    }

    /**
     * A separate type from ShowNoFilterResultView above. Each has its own instance, and neither
     * equals the other nor passes an instanceof check for it.
     */
    public static final class ShowNoFilterResult extends ExploreAction {
        public static final ExploreAction.ShowNoFilterResult instance = new ExploreAction.ShowNoFilterResult();
    }

    public static final class HighlightCurrentLocation extends ExploreAction {
        public static final ExploreAction.HighlightCurrentLocation instance = new ExploreAction.HighlightCurrentLocation();
    }

    public static final class ClearCurrentLocationHighlight extends ExploreAction {
        public static final ExploreAction.ClearCurrentLocationHighlight instance = new ExploreAction.ClearCurrentLocationHighlight();
    }

    public static final class UpdateSearchButtonVisibility extends ExploreAction {
        public static final ExploreAction.UpdateSearchButtonVisibility instance = new ExploreAction.UpdateSearchButtonVisibility();
    }

    /**
     * A distinct type from HideSearchAreaButton further down, each with its own instance.
     */
    public static final class HideSearchThisArea extends ExploreAction {
        public static final ExploreAction.HideSearchThisArea instance = new ExploreAction.HideSearchThisArea();
    }

    public static final class UpdateRouteConfirm extends ExploreAction {
        public final boolean isLoading;
        public final String data;

        /**
         * Both values are stored unchecked, so data may be null. The class has no equals, so two
         * confirms with the same flag and text are not equal.
         */
        public UpdateRouteConfirm(boolean isLoading, String data) {
            super();
            this.isLoading = isLoading;
            this.data = data;
        }
    }

    public static final class SetSearchAreaLabel extends ExploreAction {
        public final String label;

        /**
         * There is no null check and no value equality: two SetSearchAreaLabel events with the
         * same text are unequal, unlike SetLabelSearchOverviewBottomSheet.
         */
        public SetSearchAreaLabel(String label) {
            super();
            this.label = label;
        }
    }

    public static final class ShowStationDetail extends ExploreAction {
        public final StationInfoModel station;

        /**
         * Holds the caller's StationInfoModel and compares by identity, whereas
         * ShowStationDetailBottomSheet carries only an id and compares by value.
         */
        public ShowStationDetail(StationInfoModel station) {
            super();
            this.station = station;
        }
    }

    public static final class FavoriteStateChanged extends ExploreAction {
        public final String placeId;
        public final boolean isFavorite;
        public final boolean isShowSnackBar;

        /**
         * Holds the same three kinds of value as UpdateRouteFavoriteButton, but placeId is not
         * null-checked and equality is by identity.
         */
        public FavoriteStateChanged(String placeId, boolean isFavorite, boolean isShowSnackBar) {
            super();
            this.placeId = placeId;
            this.isFavorite = isFavorite;
            this.isShowSnackBar = isShowSnackBar;
        }
    }

    public static final class UpdateStationDetail extends ExploreAction {
        public final RouteActionButtonViewType data;

        /**
         * The button type is stored under the name data without a null check, and
         * UpdatePlaceDetail further down has the same shape; code reading data must handle null.
         */
        public UpdateStationDetail(RouteActionButtonViewType data) {
            super();
            this.data = data;
        }
    }

    public static final class ShowPlaceDetail extends ExploreAction {
        public final PlaceDetailModel place;
        public final boolean isFavorite;
        public final RouteActionButtonViewType routeActionButtonViewType;

        /**
         * Unlike ShowPlaceDetailBottomSheet, this carries a favorite flag instead of a pin and
         * routing flag, and none of its three values is null-checked.
         */
        public ShowPlaceDetail(PlaceDetailModel place, boolean isFavorite, RouteActionButtonViewType routeActionButtonViewType) {
            super();
            this.place = place;
            this.isFavorite = isFavorite;
            this.routeActionButtonViewType = routeActionButtonViewType;
        }
    }

    public static final class UpdatePlaceDetail extends ExploreAction {
        public final RouteActionButtonViewType data;

        public UpdatePlaceDetail(RouteActionButtonViewType data) {
            super();
            this.data = data;
        }
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowNearByView ShowNearByView = ExploreAction.ShowNearByView.instance;

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowStationView ShowStationView = ExploreAction.ShowStationView.instance;

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowNoFilterResultView ShowNoFilterResultView = ExploreAction.ShowNoFilterResultView.instance;

    /**
     * The static field of the same name just below holds this class's instance. In an expression,
     * Java reads that simple name as the field rather than the class, so ExploreAction.ClearAll
     * used as a value is the object itself.
     */
    public static final class ClearAll extends ExploreAction {
        public static final ExploreAction.ClearAll instance = new ExploreAction.ClearAll();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ClearAll ClearAll = ExploreAction.ClearAll.instance;

    public static final class HideSearchAreaButton extends ExploreAction {
        public static final ExploreAction.HideSearchAreaButton instance = new ExploreAction.HideSearchAreaButton();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.HideSearchAreaButton HideSearchAreaButton = ExploreAction.HideSearchAreaButton.instance;

    /**
     * ShowEmptyView, ShowOverview, ShowRefreshHint and HideRefreshHint all follow the same
     * pattern: a singleton class plus a same-named constant on ExploreAction holding that
     * singleton.
     */
    public static final class ShowEmptyView extends ExploreAction {
        public static final ExploreAction.ShowEmptyView instance = new ExploreAction.ShowEmptyView();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowEmptyView ShowEmptyView = ExploreAction.ShowEmptyView.instance;

    public static final class ShowOverview extends ExploreAction {
        public static final ExploreAction.ShowOverview instance = new ExploreAction.ShowOverview();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowOverview ShowOverview = ExploreAction.ShowOverview.instance;

    public static final class ShowRefreshHint extends ExploreAction {
        public static final ExploreAction.ShowRefreshHint instance = new ExploreAction.ShowRefreshHint();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowRefreshHint ShowRefreshHint = ExploreAction.ShowRefreshHint.instance;

    public static final class HideRefreshHint extends ExploreAction {
        public static final ExploreAction.HideRefreshHint instance = new ExploreAction.HideRefreshHint();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.HideRefreshHint HideRefreshHint = ExploreAction.HideRefreshHint.instance;

    /**
     * Along with HideSearchAreaButton, this is one of two separate singleton types, so sending one
     * never matches a test for the other.
     */
    public static final class ShowSearchAreaButton extends ExploreAction {
        public static final ExploreAction.ShowSearchAreaButton instance = new ExploreAction.ShowSearchAreaButton();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final ExploreAction.ShowSearchAreaButton ShowSearchAreaButton = ExploreAction.ShowSearchAreaButton.instance;

    public static final class ShowNearByCount extends ExploreAction {
        /**
         * Unlike StationFound, this count event has no equals or hashCode, so two
         * ShowNearByCount(5) events are not equal; no range check is made on count.
         */
        public final int count;

        public ShowNearByCount(int count) {
            super();
            this.count = count;
        }
    }
}
