package model

/**
 * The notification settings the server holds, as the settings screen's events carry them: the
 * fragment reads settings, the view model copies the flags from data.
 */
data class NotificationModel(
    @JvmField val settings: NotificationSettingModel,
) {
    val data: NotificationSettingModel
        get() = settings
}
