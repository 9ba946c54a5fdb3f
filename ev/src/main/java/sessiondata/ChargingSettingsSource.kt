package sessiondata

import settingsrequest.NotificationSettingsRequest
import sessionmodel.SettingsResult

/** Changes the notification settings and gives back the ones the server then holds. */
interface ChargingSettingsSource {
    suspend fun load(request: NotificationSettingsRequest): SettingsResult
}
