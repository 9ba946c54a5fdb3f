package sessionmodel

/** The notification settings the server holds, as ChargingSettingsMapper and ChargingSettingsLoader read them. */
data class SettingsResult(
    val flags: SettingsFlags,
)

/** The user's alert switches. */
data class SettingsFlags(
    val chargingAlerts: Boolean,
    val paymentAlerts: Boolean,
    val promotionAlerts: Boolean,
    val newsAlerts: Boolean,
)
