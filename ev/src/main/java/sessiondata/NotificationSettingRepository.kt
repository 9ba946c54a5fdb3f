package sessiondata

import model.NotificationModel
import model.NotificationSettingModel
import sessionmodel.SettingsResult

/** The notification settings screen's read of the stored switches. */
interface NotificationSettingRepository {
    suspend fun getNotificationSetting(): NotificationModel
}

/** The notification settings screen's update of the switches; answers with the ones then stored. */
interface UpdateNotificationSettingUseCase {
    suspend fun updateNotificationSetting(request: request.UpdateSettingRequest): NotificationModel
}

/** Reads the settings through ChargingSettingsLoader. */
class NotificationSettingsLoader(private val loader: ChargingSettingsLoaderSource) : NotificationSettingRepository {
    override suspend fun getNotificationSetting(): NotificationModel = loader.load().toNotificationModel()
}

/** Sends the update through ChargingSettingsMapper. */
class MarketingSettingsLoader(private val mapper: ChargingSettingsSource) : UpdateNotificationSettingUseCase {
    override suspend fun updateNotificationSetting(request: request.UpdateSettingRequest): NotificationModel =
        mapper.load(request).toNotificationModel()
}

internal fun SettingsResult.toNotificationModel() = NotificationModel(
    settings = NotificationSettingModel(
        pushEnabled = flags.pushEnabled,
        emailEnabled = flags.emailEnabled,
        smsEnabled = flags.smsEnabled,
        marketingEnabled = flags.marketingEnabled,
    ),
)
