package settingsresponse

/** Answer of GET/PUT ev/settings/notifications: the user's notification switches. */
data class NotificationSettingsResponse(
    val settings: NotificationSettings?,
) {
    data class NotificationSettings(
        val pushEnabled: Boolean?,
        val emailEnabled: Boolean?,
        val smsEnabled: Boolean?,
        val marketingEnabled: Boolean?,
    )
}
