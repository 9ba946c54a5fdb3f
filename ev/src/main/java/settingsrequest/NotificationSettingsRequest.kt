package settingsrequest

/** Body of PUT ev/settings/notifications: the alert switches to change (null: unchanged). */
data class NotificationSettingsRequest(
    val chargingAlerts: Boolean? = null,
    val paymentAlerts: Boolean? = null,
    val promotionAlerts: Boolean? = null,
    val newsAlerts: Boolean? = null,
)
