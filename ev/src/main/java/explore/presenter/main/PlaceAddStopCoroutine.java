/*
 * Turns a place into a new in-progress stop on the shared ExploreViewModel and publishes the
 * change. The body clears the place repository, shows loading and converts the place geometry to a
 * LatLng. It then appends the waypoint, sends the list to the routing view and the waypoint
 * manager, and selects the new last stop. Last, it clears the current place id, refreshes route
 * details, marks the place button as added and closes routing mode.
 */
package explore.presenter.main;

import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.model.WayPointType;
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import platform.util.UtilityAdapter;
import share.data.data.model.google.Geometry;
import share.data.data.model.google.Location;
import share.data.domain.place.model.PlaceDetailModel;

/**
 * onPlaceAddStop 함수의 Coroutine 본문.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel$onPlaceAddStop$1", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlaceAddStopCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ExploreViewModel viewModel;
    public final PlaceDetailModel place;

    public PlaceAddStopCoroutine(ExploreViewModel viewModel, PlaceDetailModel placeDetailModel, Continuation<? super PlaceAddStopCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.place = placeDetailModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh coroutine on the given continuation and runs its body
        // immediately, so repeated runs share no coroutine object.
        return new PlaceAddStopCoroutine(this.viewModel, this.place, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.placeRepository.clear();
        this.viewModel.sendEvent(MapAction.ShowLoading.INSTANCE);
        Geometry geometry = this.place.getGeometry();
        LatLng latLng = null;
        // A missing geometry or location leaves latLng null, and the check below then throws
        // before any waypoint is added, though the repository is already cleared and ShowLoading
        // already sent.
        Location location2 = geometry == null ? null : geometry.getLocation();
        if (location2 != null) {
            latLng = UtilityAdapter.toLatLng(location2);
        }
        Intrinsics.checkNotNull(latLng);
        ArrayList<WayPointModel> arrayList = this.viewModel.wayPoints;
        // A null id or name becomes an empty string, so the WayPointModel is always given non-null
        // text.
        String placeId = this.place.getPlaceId();
        if (placeId == null) {
            placeId = "";
        }
        String name = this.place.getName();
        if (name == null) {
            name = "";
        }
        arrayList.add(new WayPointModel(placeId, name, "", latLng, RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE, WayPointType.PLACE));
        this.viewModel.sendEvent(new RoutingAction.AddRoutingList(this.viewModel.wayPoints));
        this.viewModel.wayPointManager.update(this.viewModel.wayPoints);
        // getLastIndex is size minus one and is read after the add, so with two stops before the
        // add the new stop gets index 2.
        this.viewModel.selectedWayPointIndex = Integer.valueOf(CollectionsKt.getLastIndex(this.viewModel.wayPoints));
        // Set back to empty once the place becomes a stop; PlaceRemoveStopCoroutine restores it to
        // the place id.
        this.viewModel.placeId = "";
        ExploreViewModel.refreshRouteDetails(this.viewModel);
        this.viewModel.sendEvent(new ExploreAction.UpdatePlaceActionButton(RouteActionButtonViewType.ADDED));
        this.viewModel.sendEvent(RoutingAction.CloseRoutingMode.INSTANCE);
        return Unit.INSTANCE;
    }
}
