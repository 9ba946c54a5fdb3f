package app.ads;

import worker.continuation.RegisterDevicesContinuation;
import app.vehicle.model.VehicleRequest;
import app.vehicle.model.VehicleUpdateRequest;
import network.api.SettingsApi;
import sessiondata.NotificationSettingsContinuation;
import sessiondata.UpdateVehicleContinuation;

/**
 * Forwards to SettingsApi unchanged. The delegate call, not the method name here, decides which
 * endpoint runs.
 */
public final class VehicleGatewayImpl implements VehicleGateway {
    public final SettingsApi delegate;

    public VehicleGatewayImpl(SettingsApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchVehicles(NotificationSettingsContinuation request) {
        return delegate.getNotificationSettings(request);
    }

    @Override
    public final Object fetchVehicleDetail(VehicleRequest request, RegisterDevicesContinuation continuation) {
        return delegate.registerDevice(request, continuation);
    }

    @Override
    public final Object updateVehicle(VehicleUpdateRequest request, UpdateVehicleContinuation continuation) {
        return delegate.updateNotificationSettings(request, continuation);
    }
}
