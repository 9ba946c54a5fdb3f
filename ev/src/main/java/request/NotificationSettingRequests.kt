package request

/** The update body the notification settings view model builds (sent as is by SettingsApi). */
typealias UpdateSettingRequest = settingsrequest.NotificationSettingsRequest

/** The switches inside it. */
typealias NotificationSettingRequest = settingsrequest.NotificationSettingsRequest.Settings
