/*
 * Holds four notification toggles and saves them to the server. getNotificationSetting fills the
 * public fields, which can then be changed, and updateNotificationSetting sends them as one
 * UpdateSettingRequest. Observers learn of progress only through sendEvent: Loading comes before
 * the work, and Idle follows both success and failure.
 */
package com.cytalor.presenter.setting.notification

import app.ui.common.BaseViewModel
import request.NotificationSettingRequest
import request.UpdateSettingRequest
import sessiondata.NotificationSettingRepository
import sessiondata.UpdateNotificationSettingUseCase
import app.ui.common.launchSafely

class NotificationSettingViewModel(
   val repository: NotificationSettingRepository,
   val useCase: UpdateNotificationSettingUseCase,
) : BaseViewModel() {

    @JvmField
    var pushEnabled = false
    @JvmField
    var emailEnabled = false
    @JvmField
    var smsEnabled = false
    @JvmField
    var marketingEnabled = false

    /** Runs a compiled suspend block (NotificationSettingCoroutine), failures going to onError. */
    fun launchCatching(block: Function1<*, *>, onError: Function2<*, *, *>) = launchSafely(block, onError)

    fun updateNotificationSetting() {
        // The block reads the flags when it runs, not when this method is called, so edits made
        // before the launch executes are included.
        launchSafely(
            block = {
                sendEvent(NotificationSettingEvent.Loading.INSTANCE)
                val request = UpdateSettingRequest(
                    data = NotificationSettingRequest(
                        pushEnabled = pushEnabled,
                        emailEnabled = emailEnabled,
                        smsEnabled = smsEnabled,
                        marketingEnabled = marketingEnabled
                    )
                )
                val response = useCase.updateNotificationSetting(request)
                sendEvent(NotificationSettingEvent.UpdateSettingSuccess(response))
                sendEvent(NotificationSettingEvent.Idle.INSTANCE)
            },
            onError = { error ->
                sendEvent(NotificationSettingEvent.Idle.INSTANCE)
                error.message?.let {
                    // This is sent only when the error has a message. Otherwise the failure ends
                    // at Idle and nothing is shown.
                    sendEvent(NotificationSettingEvent.ErrorMessage(it))
                }
            }
        )
    }
}
