package sessiondata

import sessionmodel.SettingsResult

/** Gives the notification settings the server holds. */
interface ChargingSettingsLoaderSource {
    suspend fun load(): SettingsResult
}
