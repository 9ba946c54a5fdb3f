package sessionmodel

/** The notification settings the server holds, as ChargingSettingsMapper and ChargingSettingsLoader read them. */
data class SettingsResult(
    val flags: SettingsFlags,
)

/** The user's notification switches. */
data class SettingsFlags(
    val pushEnabled: Boolean,
    val emailEnabled: Boolean,
    val smsEnabled: Boolean,
    val marketingEnabled: Boolean,
)
