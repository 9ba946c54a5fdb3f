package com.cytalor.presenter.setting.notification

import kotlin.coroutines.Continuation

/** getNotificationSetting as the suspend block NotificationSettingFragment hands to launchCatching; completion is unused. */
class NotificationSettingCoroutine(
    private val viewModel: NotificationSettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.getNotificationSetting()
}
