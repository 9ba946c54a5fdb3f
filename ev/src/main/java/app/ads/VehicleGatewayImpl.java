/*
 * Implements VehicleGateway over one SettingsApi. fetchVehicles reads notification settings,
 * updateVehicle writes them, and fetchVehicleDetail registers a device. Each returns the
 * delegate's result or suspension marker.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import settingsrequest.RegisterDeviceRequest;
import settingsrequest.NotificationSettingsRequest;
import network.api.SettingsApi;
import settingsresponse.NotificationSettingsResponse;
import settingsresponse.RegisterDeviceResponse;

/**
 * Forwards to SettingsApi unchanged. The delegate call, not the method name here, decides which
 * endpoint runs.
 */
public final class VehicleGatewayImpl implements VehicleGateway {
    /**
     * Set once in the constructor; it is the only state this class holds.
     */
    public final SettingsApi delegate;

    public VehicleGatewayImpl(SettingsApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchVehicles(Continuation<? super NotificationSettingsResponse> request) {
        return delegate.getNotificationSettings(request);
    }

    @Override
    public final Object fetchVehicleDetail(RegisterDeviceRequest request, Continuation<? super RegisterDeviceResponse> continuation) {
        // Sends a RegisterDeviceRequest, so calling this performs a registration rather than a
        // read.
        return delegate.registerDevice(request, continuation);
    }

    @Override
    public final Object updateVehicle(NotificationSettingsRequest request, Continuation<? super NotificationSettingsResponse> continuation) {
        // The result has the same type as fetchVehicles, NotificationSettingsResponse.
        return delegate.updateNotificationSettings(request, continuation);
    }
}
