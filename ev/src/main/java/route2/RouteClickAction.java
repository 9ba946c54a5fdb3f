/*
 * A click callback for a route row's action container that passes its route to the holder's select
 * listener when invoked, then returns Unit.
 */
package route2;

import kotlin.Unit;

import app.favorite.RouteSelectedHandler;

import com.ixnelio.domain.model.RouteModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RouteClickAction extends Lambda implements Function0 {
    public final RouteAdapter.RouteViewHolder holder;
    public final RouteModel route;

    public RouteClickAction(RouteAdapter.RouteViewHolder routeViewHolder, RouteModel routeModel) {
        super(0);
        this.holder = routeViewHolder;
        this.route = routeModel;
    }

    @Override
    public final Object invoke() {
        // The listener is read from the holder at click time, and a null listener makes the click
        // do nothing.
        RouteSelectedHandler routeSelectedHandler = this.holder.clickListener;
        if (routeSelectedHandler != null) {
            routeSelectedHandler.invoke(this.route);
        }
        return Unit.INSTANCE;
    }
}
