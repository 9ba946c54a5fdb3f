/*
 * Loads notification settings and copies the four flags into the view model, then emits the
 * response as a success event before returning to idle.
 */
package com.cytalor.presenter.setting.notification

internal suspend fun NotificationSettingViewModel.getNotificationSetting() {
    sendEvent(NotificationSettingEvent.Loading.INSTANCE)
    val response = repository.getNotificationSetting()
    with(response.data) {
        // The this@ label is needed because both the view model and response.data have properties
        // with the same names.
        this@getNotificationSetting.pushEnabled = this.pushEnabled
        this@getNotificationSetting.emailEnabled = this.emailEnabled
        this@getNotificationSetting.smsEnabled = this.smsEnabled
        this@getNotificationSetting.marketingEnabled = this.marketingEnabled
    }
    sendEvent(NotificationSettingEvent.GetSettingSuccess(response))
    sendEvent(NotificationSettingEvent.Idle.INSTANCE)
}
