/*
 * Reverses the place add. It finds the waypoint whose id equals the place id, removes it,
 * republishes the list to the routing view and the waypoint manager, and refreshes route details.
 * It then drops a selected pin-on-map marker at the place position, restores the view model's
 * placeId to this place and resets the place button, so the place is shown as a plain map pin
 * rather than a stop.
 */
package explore.presenter.main;

import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.map.PinTag;
import com.ixnelio.domain.model.WayPointModel;
import com.google.android.gms.maps.model.LatLng;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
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
 * onPlaceRemoveStop 함수의 Coroutine 본문.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel$onPlaceRemoveStop$1", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlaceRemoveStopCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ExploreViewModel viewModel;
    public final PlaceDetailModel place;

    public PlaceRemoveStopCoroutine(ExploreViewModel viewModel, PlaceDetailModel placeDetailModel, Continuation<? super PlaceRemoveStopCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.place = placeDetailModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new PlaceRemoveStopCoroutine(this.viewModel, this.place, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Linear search for the first waypoint whose id matches the place id through the null-safe
        // areEqual; i ends at that position, or -1 when nothing matches. Example: ids [a, b, c]
        // with place id b give i = 1.
        Iterator<WayPointModel> it = this.viewModel.wayPoints.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getId(), this.place.getPlaceId())) {
                break;
            } else {
                i++;
            }
        }
        // ArrayList.remove(int) removes by position, so every later stop shifts down one index.
        this.viewModel.wayPoints.remove(i);
        this.viewModel.sendEvent(new RoutingAction.AddRoutingList(this.viewModel.wayPoints));
        this.viewModel.wayPointManager.update(this.viewModel.wayPoints);
        ExploreViewModel.refreshRouteDetails(this.viewModel);
        this.viewModel.sendEvent(MapAction.ShowLoading.INSTANCE);
        Geometry geometry = this.place.getGeometry();
        LatLng latLng = null;
        // A null geometry or location throws at the check below, after the waypoint is already
        // removed and the shorter list already published.
        Location location2 = geometry == null ? null : geometry.getLocation();
        if (location2 != null) {
            latLng = UtilityAdapter.toLatLng(location2);
        }
        Intrinsics.checkNotNull(latLng);
        this.viewModel.sendEvent(new MapAction.AddPinOnMapMarker(true, latLng, PinTag.PIN_ON_MAP_LOCATION));
        String placeId = this.place.getPlaceId();
        // A null place id is stored as an empty string.
        this.viewModel.placeId = placeId == null ? "" : placeId;
        this.viewModel.sendEvent(new ExploreAction.UpdatePlaceActionButton(RouteActionButtonViewType.DEFAULT));
        return Unit.INSTANCE;
    }
}
