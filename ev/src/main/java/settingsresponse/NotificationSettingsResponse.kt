package settingsresponse

/** Answer of GET/PUT ev/settings/notifications: the user's alert switches. */
data class NotificationSettingsResponse(
    val settings: NotificationSettings?,
) {
    data class NotificationSettings(
        val chargingAlerts: Boolean?,
        val paymentAlerts: Boolean?,
        val promotionAlerts: Boolean?,
        val newsAlerts: Boolean?,
    )
}
