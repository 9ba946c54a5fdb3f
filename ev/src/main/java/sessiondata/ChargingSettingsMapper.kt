/*
 * Sends a notification settings update and turns the reply into flags: load passes the request to
 * VehicleGateway.updateVehicle, then copies the reply's settings block into a SettingsResult.
 */
package sessiondata

import app.ads.VehicleGateway
import sessionmodel.SettingsFlags
import sessionmodel.SettingsResult
import settingsrequest.NotificationSettingsRequest

class ChargingSettingsMapper(
    private val vehicleGateway: VehicleGateway,
) : ChargingSettingsSource {
    /**
     * Sends the update and reads the settings returned. A missing settings block or flag counts as
     * enabled.
     */
    override suspend fun load(request: NotificationSettingsRequest): SettingsResult {
        val response = vehicleGateway.updateVehicle(request)
        val settings = response.settings
        // Flags come only from the response, so a value the server leaves out still reads as
        // enabled, whatever the request sent.
        return SettingsResult(
            flags = SettingsFlags(
                pushEnabled = settings?.pushEnabled ?: true,
                emailEnabled = settings?.emailEnabled ?: true,
                smsEnabled = settings?.smsEnabled ?: true,
                marketingEnabled = settings?.marketingEnabled ?: true,
            ),
        )
    }
}
