/*
 * Loads settings from the vehicle gateway and maps them into SettingsResult flags.
 */
package sessiondata

import app.ads.VehicleGateway
import sessionmodel.SettingsFlags
import sessionmodel.SettingsResult

class ChargingSettingsLoader(
    private val vehicleGateway: VehicleGateway,
) : ChargingSettingsLoaderSource {
    override suspend fun load(): SettingsResult {
        val response = vehicleGateway.fetchVehicles()
        val settings = response.settings
        // Each flag defaults to true when settings or that field is null, so a response without
        // settings enables all four.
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
