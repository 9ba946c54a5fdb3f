package app.ads;

import worker.continuation.RegisterDevicesContinuation;
import app.vehicle.model.VehicleRequest;
import app.vehicle.model.VehicleUpdateRequest;
import sessiondata.NotificationSettingsContinuation;
import sessiondata.UpdateVehicleContinuation;

/**
 * Settings calls. fetchVehicles takes only its continuation; the others take a request first.
 */
public interface VehicleGateway {
    Object fetchVehicleDetail(VehicleRequest request, RegisterDevicesContinuation continuation);

    Object fetchVehicles(NotificationSettingsContinuation request);

    Object updateVehicle(VehicleUpdateRequest request, UpdateVehicleContinuation continuation);
}
