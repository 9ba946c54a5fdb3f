/*
 * Defines the routing events the explore screen sends as ViewEvent values, one nested subclass per
 * event. Events without data are shared singletons, reached through a static instance field and
 * compared by identity. The data-carrying events either implement value equality, hashing and
 * toString over their fields or, from EditRoute onward, keep Object's identity equality.
 * Constructors that call Intrinsics.checkNotNullParameter reject a null argument with an exception
 * naming the parameter, while the others accept null.
 */
package explore.presenter.main;

import java.util.List;
import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.model.RouteModel;
import com.ixnelio.domain.model.WayPointModel;

import app.transit.RouteDirection;
import app.ui.common.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Abstract base with no instance members of its own; it groups the events and marks them as
 * ViewEvent.
 */
public abstract class RoutingAction implements ViewEvent {

    /**
     * Carries a raw list of route points. Equality and hashing follow ArrayList's
     * element-by-element, order-sensitive rules, so two events holding equal lists in the same
     * order are equal.
     */
    public static final class AddRoutingList extends RoutingAction {
        /**
         * Raw type, so any ArrayList is accepted; getList reads it as WayPointModel elements.
         */
        public final ArrayList routingList;

        public AddRoutingList(ArrayList routingList) {
            super();
            // Null is rejected here, which lets equals, hashCode and toString use routingList
            // without null checks.
            Intrinsics.checkNotNullParameter(routingList, "routingList");
            this.routingList = routingList;
        }

        /** The explore screen's name for routingList. */
        @SuppressWarnings("unchecked")
        public final ArrayList<WayPointModel> getList() {
            // The cast checks nothing at run time and returns the same list object. Changes made
            // through either reference therefore show in the event.
            return (ArrayList<WayPointModel>) routingList;
        }

        @Override
        public final boolean equals(Object other) {
            // The identity check returns early, before the element-by-element list comparison.
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoutingAction.AddRoutingList)) {
                return false;
            }
            RoutingAction.AddRoutingList that = (RoutingAction.AddRoutingList) other;
            if (!Intrinsics.areEqual(this.routingList, that.routingList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, since equal lists have equal hashes; an empty ArrayList
            // hashes to 1.
            return this.routingList.hashCode();
        }

        @Override
        public final String toString() {
            // An empty list prints as AddRoutingList(routingList=[]).
            return "AddRoutingList(routingList=" + this.routingList + ")";
        }
    }

    public static final class ResetRouting extends RoutingAction {
        /**
         * equals is inherited from Object, so a separately constructed ResetRouting never equals
         * this instance.
         */
        public static final RoutingAction.ResetRouting instance = new RoutingAction.ResetRouting();

    }

    /**
     * A stateless singleton; the current-location pin handler sends it just before
     * ShowRoutingCurrentLocation.
     */
    public static final class HideRoutingBottomSheet extends RoutingAction {
        public static final RoutingAction.HideRoutingBottomSheet instance = new RoutingAction.HideRoutingBottomSheet();

    }

    /**
     * Equality and hash depend only on isShowSnackBarDeletedSuccess.
     */
    public static final class NavigateToSavedRoutePage extends RoutingAction {
        public final boolean isShowSnackBarDeletedSuccess;

        public NavigateToSavedRoutePage(boolean isShowSnackBarDeletedSuccess) {
            super();
            this.isShowSnackBarDeletedSuccess = isShowSnackBarDeletedSuccess;
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            if (!(other instanceof RoutingAction.NavigateToSavedRoutePage)) {
                return false;
            }
            RoutingAction.NavigateToSavedRoutePage that = (RoutingAction.NavigateToSavedRoutePage) other;
            if (this.isShowSnackBarDeletedSuccess != that.isShowSnackBarDeletedSuccess)
                return false;

            return true;
        }

        @Override
        public final int hashCode() {

            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
            // hash differently.
            return Boolean.hashCode(this.isShowSnackBarDeletedSuccess);
        }

        @Override
        public final String toString() {

            StringBuilder builder = new StringBuilder("NavigateToSavedRoutePage(isShowSnackBarDeletedSuccess=");

            return builder.append(this.isShowSnackBarDeletedSuccess).append(")").toString();
        }
    }

    /**
     * Same shape as NavigateToSavedRoutePage, but over isSkipToDoneView; two events with the same
     * flag are equal and share a hash.
     */
    public static final class OpenRoutingMode extends RoutingAction {

        public final boolean isSkipToDoneView;

        public OpenRoutingMode(boolean isSkipToDoneView) {
            super();
            this.isSkipToDoneView = isSkipToDoneView;
        }


        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenRoutingMode)) {
                return false;
            }
            OpenRoutingMode that = (OpenRoutingMode) other;
            if (this.isSkipToDoneView != that.isSkipToDoneView)
                return false;
            return true;
        }


        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isSkipToDoneView);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("OpenRoutingMode(isSkipToDoneView=");
            return builder.append(this.isSkipToDoneView).append(")").toString();
        }
    }

    public static final class CloseRoutingMode extends RoutingAction {
        public static final RoutingAction.CloseRoutingMode instance = new RoutingAction.CloseRoutingMode();

    }

    /**
     * The way point is not null-checked; two events that both hold null are equal under
     * Intrinsics.areEqual.
     */
    public static final class ShowRoutingCurrentLocation extends RoutingAction {
        public final WayPointModel wayPointModel;


        public ShowRoutingCurrentLocation(WayPointModel wayPointModel) {
            super();
            this.wayPointModel = wayPointModel;
        }


        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoutingAction.ShowRoutingCurrentLocation)) {
                return false;
            }
            RoutingAction.ShowRoutingCurrentLocation that = (RoutingAction.ShowRoutingCurrentLocation) other;
            if (!Intrinsics.areEqual(this.wayPointModel, that.wayPointModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Null hashes to 0, consistent with equals treating two nulls as equal.
            return this.wayPointModel != null ? this.wayPointModel.hashCode() : 0;
        }

        @Override
        public final String toString() {
            // A null way point prints as ShowRoutingCurrentLocation(wayPointModel=null).
            return "ShowRoutingCurrentLocation(wayPointModel=" + this.wayPointModel + ")";
        }
    }


    /**
     * Both fields are required to be non-null, so hashCode can call them directly.
     */
    public static final class ShowRoutingDone extends RoutingAction {
        public final ArrayList routingList;

        public final RouteDirection direction;

        public ShowRoutingDone(ArrayList routingList, RouteDirection direction) {
            super();
            Intrinsics.checkNotNullParameter(routingList, "routingList");
            Intrinsics.checkNotNullParameter(direction, "direction");
            this.routingList = routingList;
            this.direction = direction;
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null.
            if (!(other instanceof RoutingAction.ShowRoutingDone)) {
                return false;
            }
            RoutingAction.ShowRoutingDone that = (RoutingAction.ShowRoutingDone) other;
            if (!Intrinsics.areEqual(this.routingList, that.routingList))
                return false;

            if (!Intrinsics.areEqual(this.direction, that.direction))
                return false;

            return true;
        }


        @Override
        public final int hashCode() {

            int routingListHash = this.routingList.hashCode();
            // Uses the usual 31-multiplier combination, which wraps on int overflow. With an empty
            // list (hash 1), the result is 31 plus the direction's hash.
            return routingListHash * 31 + this.direction.hashCode();
        }


        @Override
        public final String toString() {
            return "ShowRoutingDone(routingList=" + this.routingList + ", direction=" + this.direction + ")";
        }
    }


    /**
     * The route model may be null; equality is null-safe, and a null model hashes to 0.
     */
    public static final class ShowRoutingDoneFromFavoriteRouteClick extends RoutingAction {

        public final RouteModel routeModel;

        public ShowRoutingDoneFromFavoriteRouteClick(RouteModel routeModel) {
            super();
            this.routeModel = routeModel;
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof RoutingAction.ShowRoutingDoneFromFavoriteRouteClick)) {
                return false;
            }
            RoutingAction.ShowRoutingDoneFromFavoriteRouteClick that = (RoutingAction.ShowRoutingDoneFromFavoriteRouteClick) other;
            if (!Intrinsics.areEqual(this.routeModel, that.routeModel))
                return false;

            return true;
        }


        @Override
        public final int hashCode() {

            int hash = this.routeModel != null ? this.routeModel.hashCode() : 0;
            return hash;
        }


        @Override
        public final String toString() {
            return "ShowRoutingDoneFromFavoriteRouteClick(routeModel=" + this.routeModel + ")";
        }
    }


    /**
     * Same field rules as ShowRoutingDoneFromFavoriteRouteClick, but a distinct final type, so the
     * two never equal each other even when they hold the same route.
     */
    public static final class ShowRoutingEditFavorite extends RoutingAction {
        public final RouteModel routeModel;

        public ShowRoutingEditFavorite(RouteModel routeModel) {

            super();
            this.routeModel = routeModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoutingAction.ShowRoutingEditFavorite)) {
                return false;
            }
            RoutingAction.ShowRoutingEditFavorite that = (RoutingAction.ShowRoutingEditFavorite) other;
            if (!Intrinsics.areEqual(this.routeModel, that.routeModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.routeModel != null ? this.routeModel.hashCode() : 0;
            return hash;
        }

        @Override
        public final String toString() {
            return "ShowRoutingEditFavorite(routeModel=" + this.routeModel + ")";
        }
    }


    /**
     * Like the other data-free events, this is a singleton with identity equals, so matching by
     * equals succeeds only against ExitRoutingMode.instance.
     */
    public static final class ExitRoutingMode extends RoutingAction {
        public static final RoutingAction.ExitRoutingMode instance = new RoutingAction.ExitRoutingMode();

    }

    /**
     * Holds the button view type, which is required to be non-null.
     */
    public static final class UpdateCurrentLocationActionButton extends RoutingAction {
        public final RouteActionButtonViewType buttonActionButtonView;

        public UpdateCurrentLocationActionButton(RouteActionButtonViewType buttonActionButtonView) {
            super();
            Intrinsics.checkNotNullParameter(buttonActionButtonView, "buttonActionButtonView");
            this.buttonActionButtonView = buttonActionButtonView;
        }

        public UpdateCurrentLocationActionButton() {
            // Delegating fills in RouteActionButtonViewType.DEFAULT and keeps the null check in
            // one place.
            this(RouteActionButtonViewType.DEFAULT);
        }


        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoutingAction.UpdateCurrentLocationActionButton)) {
                return false;
            }
            RoutingAction.UpdateCurrentLocationActionButton that = (RoutingAction.UpdateCurrentLocationActionButton) other;
            // The values are compared with != by reference, so equality holds only for the same
            // constant object.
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
            return "UpdateCurrentLocationActionButton(buttonActionButtonView=" + this.buttonActionButtonView + ")";
        }
    }

    public static final class HideRoutingTopView extends RoutingAction {
        public static final RoutingAction.HideRoutingTopView instance = new RoutingAction.HideRoutingTopView();
    }

    public static final class ReloadRoute extends RoutingAction {
        public static final RoutingAction.ReloadRoute instance = new RoutingAction.ReloadRoute();
    }

    public static final class ShowRouteSaved extends RoutingAction {
        public static final RoutingAction.ShowRouteSaved instance = new RoutingAction.ShowRouteSaved();
    }

    /**
     * ClearSelection is also exposed through the outer field of the same name, and both refer to
     * this single object.
     */
    public static final class ClearSelection extends RoutingAction {
        public static final RoutingAction.ClearSelection instance = new RoutingAction.ClearSelection();
    }

    /** The shared instance, for callers that name the event as a value. */
    public static final RoutingAction.ClearSelection ClearSelection = RoutingAction.ClearSelection.instance;

    /**
     * From here on, events define no equals or hashCode, so each instance equals only itself, even
     * when two carry the same route.
     */
    public static final class EditRoute extends RoutingAction {
        public final RouteModel route;

        public EditRoute(RouteModel route) {
            super();
            this.route = route;
        }
    }

    /**
     * Carries the same flag as NavigateToSavedRoutePage, but with identity equality, so two events
     * with equal flags are not equal.
     */
    public static final class OpenFavoriteRoutes extends RoutingAction {
        public final boolean isShowSnackBarDeletedSuccess;

        public OpenFavoriteRoutes(boolean isShowSnackBarDeletedSuccess) {
            super();
            this.isShowSnackBarDeletedSuccess = isShowSnackBarDeletedSuccess;
        }
    }

    /**
     * Identity equality, as in EditRoute; the way point may be null.
     */
    public static final class ShowCurrentLocationView extends RoutingAction {
        public final WayPointModel info;

        public ShowCurrentLocationView(WayPointModel info) {
            super();
            this.info = info;
        }
    }

    /**
     * info may be null here, unlike the checked field in UpdateCurrentLocationActionButton.
     */
    public static final class UpdateCurrentLocation extends RoutingAction {
        public final RouteActionButtonViewType info;

        public UpdateCurrentLocation(RouteActionButtonViewType info) {
            super();
            this.info = info;
        }
    }

    /**
     * Pairs the way points with the route direction; neither is null-checked, and the list is
     * stored as given.
     */
    public static final class ShowRouteConfirm extends RoutingAction {
        public final List<WayPointModel> wayPoints;
        public final RouteDirection routeInfo;

        public ShowRouteConfirm(List<WayPointModel> wayPoints, RouteDirection routeInfo) {
            super();
            this.wayPoints = wayPoints;
            this.routeInfo = routeInfo;
        }
    }

    /**
     * hideTopView, and isShown below, are plain flags with no equality beyond identity.
     */
    public static final class ShowRoutingMode extends RoutingAction {
        public final boolean hideTopView;

        public ShowRoutingMode(boolean hideTopView) {
            super();
            this.hideTopView = hideTopView;
        }
    }

    public static final class ShowRoutingPanel extends RoutingAction {
        public final boolean isShown;

        public ShowRoutingPanel(boolean isShown) {
            super();
            this.isShown = isShown;
        }
    }

    /**
     * Carries the same field type as UpdateCurrentLocationActionButton, but accepts null and has
     * no default constructor.
     */
    public static final class UpdateButton extends RoutingAction {
        public final RouteActionButtonViewType buttonActionButtonView;

        public UpdateButton(RouteActionButtonViewType buttonActionButtonView) {
            super();
            this.buttonActionButtonView = buttonActionButtonView;
        }
    }
}
