/*
 * Builds a Google Maps driving-directions URL from the route view's current waypoints and hands it
 * to the view's navigation click listener. The first waypoint becomes origin, the last becomes
 * destination, and every point strictly between them is joined into a waypoints parameter.
 * Coordinates come from the n and o fields of each waypoint's LatLng. The Uri is logged through
 * Timber before delivery, and invoke returns Unit.
 */
package app.route.dialogs;

import android.net.Uri;

import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NavigationUrlLambda extends Lambda implements Function0 {
    public final RouteConfirmView routeView;

    public NavigationUrlLambda(RouteConfirmView routeView) {
        super(0);
        this.routeView = routeView;
    }

    @Override
    public final Object invoke() {
        // currentWaypoints must hold at least one point, because Kotlin's first and last throw
        // NoSuchElementException on an empty list. Each point is fetched twice, once per
        // coordinate.
        LatLng originLatLng = ((WayPointModel) CollectionsKt.first((List) this.routeView.currentWaypoints)).getLatLng();
        // A waypoint with a null LatLng yields null here, and StringBuilder appends that as the
        // text null.
        Double originLat = originLatLng != null ? Double.valueOf(originLatLng.n) : null;
        LatLng originLngLatLng = ((WayPointModel) CollectionsKt.first((List) this.routeView.currentWaypoints)).getLatLng();
        Double originLng = originLngLatLng != null ? Double.valueOf(originLngLatLng.o) : null;
        LatLng destinationLatLng = ((WayPointModel) CollectionsKt.last((List) this.routeView.currentWaypoints)).getLatLng();
        Double destinationLat = destinationLatLng != null ? Double.valueOf(destinationLatLng.n) : null;
        LatLng destinationLngLatLng = ((WayPointModel) CollectionsKt.last((List) this.routeView.currentWaypoints)).getLatLng();
        Double destinationLng = destinationLngLatLng != null ? Double.valueOf(destinationLngLatLng.o) : null;

        StringBuilder endpoints = new StringBuilder();
        endpoints.append("\n                origin=");
        endpoints.append(originLat);
        endpoints.append(',');
        endpoints.append(originLng);
        endpoints.append("&destination=");
        endpoints.append(destinationLat);
        endpoints.append(',');
        endpoints.append(destinationLng);
        endpoints.append("\n            ");
        // trimIndent drops the leading and trailing blank lines and the common indentation, so
        // route becomes origin=n,o&destination=n,o with no whitespace.
        String route = StringsKt.trimIndent(endpoints.toString());
        String waypoints;
        // Example with four points A, B, C and D: lastIndex is 3, so the loop visits indices 1 and
        // 2 and waypoints becomes waypoints=B.n,B.o|C.n,C.o. With two points the loop does not run
        // and only waypoints= remains; with one point the string is empty.
        if (((List) this.routeView.currentWaypoints).size() > 1) {
            int lastIndex = CollectionsKt.getLastIndex((List) this.routeView.currentWaypoints);
            waypoints = "waypoints=";

            // Only the points between origin and destination
            for (int i = 1; i < lastIndex; i++) {
                if (i != 1) {
                    waypoints = Intrinsics.stringPlus(waypoints, "|");
                }

                LatLng latLatLng = ((WayPointModel) ((List) this.routeView.currentWaypoints).get(i)).getLatLng();
                Double lat = latLatLng != null ? Double.valueOf(latLatLng.n) : null;
                LatLng lngLatLng = ((WayPointModel) ((List) this.routeView.currentWaypoints).get(i)).getLatLng();
                Double lng = lngLatLng != null ? Double.valueOf(lngLatLng.o) : null;
                waypoints = waypoints + lat + "," + lng;
            }
        } else {
            waypoints = "";
        }

        StringBuilder url = new StringBuilder();
        url.append("https://www.google.com/maps/dir/?api=1&travelmode=driving&");
        url.append(route);
        url.append('&');
        url.append(waypoints);
        Uri uri = Uri.parse(url.toString());
        Timber.Forest logger = Timber.Forest;
        logger.tag("navigation direction");
        logger.d(String.valueOf(uri));
        // The listener is optional; when it is null the URL is only logged.
        Function1<Uri, Unit> listener = this.routeView.getClickNavigationListener();
        if (listener != null) {
            listener.invoke(uri);
        }

        return Unit.INSTANCE;
    }
}
