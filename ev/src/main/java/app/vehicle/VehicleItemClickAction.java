/*
 * Zero-argument callback bound to one row; when run, it passes its captured VehicleModel to the
 * row holder's listener and returns Unit. It keeps the holder rather than the listener itself and
 * reads holder.listener at invoke time.
 */
package app.vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vehicle.model.VehicleModel;

public final class VehicleItemClickAction extends Lambda implements Function0 {
    public final VehicleAdapter.VehicleViewHolder holder;
    public final VehicleModel vehicleModel;

    public VehicleItemClickAction(VehicleAdapter.VehicleViewHolder vehicleViewHolder, VehicleModel vehicleModel) {
        super(0);
        this.holder = vehicleViewHolder;
        this.vehicleModel = vehicleModel;
    }

    @Override
    public final Object invoke() {
        this.holder.listener.invoke(this.vehicleModel);
        return Unit.INSTANCE;
    }
}
