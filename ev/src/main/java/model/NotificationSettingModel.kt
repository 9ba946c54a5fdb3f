package model

/** The four notification switches of the settings screen, as the fragment sets its boxes from them. */
data class NotificationSettingModel(
    @JvmField val pushEnabled: Boolean,
    @JvmField val emailEnabled: Boolean,
    @JvmField val smsEnabled: Boolean,
    @JvmField val marketingEnabled: Boolean,
)
