package settingsrequest

/** Body of PUT ev/settings/notifications: the four switches the user set, under data. */
data class NotificationSettingsRequest(
    val data: Settings,
) {
    data class Settings(
        val pushEnabled: Boolean,
        val emailEnabled: Boolean,
        val smsEnabled: Boolean,
        val marketingEnabled: Boolean,
    )
}
