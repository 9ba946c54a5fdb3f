/*
 * Declares suspending calls that register a device and that read and update notification settings,
 * each call returning the matching response type.
 */
package app.ads

import settingsrequest.RegisterDeviceRequest
import settingsrequest.NotificationSettingsRequest
import settingsresponse.NotificationSettingsResponse
import settingsresponse.RegisterDeviceResponse

interface VehicleGateway {
    suspend fun fetchVehicleDetail(request: RegisterDeviceRequest): RegisterDeviceResponse

    suspend fun fetchVehicles(): NotificationSettingsResponse

    suspend fun updateVehicle(request: NotificationSettingsRequest): NotificationSettingsResponse
}
