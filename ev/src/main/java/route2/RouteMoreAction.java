/*
 * A click callback for a route row's location container that passes its route to the holder's more
 * listener when invoked, then returns Unit.
 */
package route2;

import kotlin.Unit;

import app.favorite.RouteSavedCallbacks;

import com.ixnelio.domain.model.RouteModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RouteMoreAction extends Lambda implements Function0 {
    public final RouteAdapter.RouteViewHolder holder;
    public final RouteModel route;

    public RouteMoreAction(RouteAdapter.RouteViewHolder routeViewHolder, RouteModel routeModel) {
        super(0);
        this.holder = routeViewHolder;
        this.route = routeModel;
    }

    @Override
    public final Object invoke() {
        // The listener comes from the holder, and a null value turns the click into a no-op.
        RouteSavedCallbacks routeSavedCallbacks = this.holder.moreListener;
        if (routeSavedCallbacks != null) {
            routeSavedCallbacks.invoke(this.route);
        }
        return Unit.INSTANCE;
    }
}
