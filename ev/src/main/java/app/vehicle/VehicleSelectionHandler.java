/*
 * One-argument callback that casts its argument to VehicleModel and hands it to the adapter's
 * onItemClick, returning Unit.
 */
package app.vehicle;

import app.favorite.RouteSavedCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vehicle.model.VehicleModel;

public final class VehicleSelectionHandler extends Lambda implements Function1 {
    public final VehicleAdapter adapter;

    public VehicleSelectionHandler(VehicleAdapter vehicleAdapter) {
        super(1);
        this.adapter = vehicleAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        VehicleModel vehicleModel = (VehicleModel) obj;
        // Read on every call, so a callback assigned after this handler was created is still used;
        // a null callback turns the tap into a no-op.
        RouteSavedCallbacks routeSavedCallbacks = this.adapter.onItemClick;
        if (routeSavedCallbacks != null) {
            routeSavedCallbacks.invoke(vehicleModel);
        }
        return Unit.INSTANCE;
    }
}
