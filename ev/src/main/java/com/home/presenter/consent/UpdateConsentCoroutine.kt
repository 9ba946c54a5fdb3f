/*
 * Sends the user's consent. Between Loading and LoadingFinished, each visited item becomes a JSON
 * object of version, type and name. The whole array is submitted to eventSink in one call, and
 * then Finished is emitted.
 */
package com.home.presenter.consent

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal suspend fun AcceptTermAndPolicyViewModel.updateConsentToServer() {
    sendEvent(AcceptTermState.Loading.INSTANCE)

    val arr = JsonArray()
    visitedItems.forEach {
        val obj = JsonObject().apply {
            addProperty("version", it.version)
            addProperty("type", it.type)
            addProperty("name", it.name)
        }
        arr.add(obj)
    }
    // With no visited items, an empty array is still submitted.
    eventSink.submit(arr)

    // Reached only if submit returns normally; if it throws, neither final event is sent.
    sendEvent(AcceptTermState.LoadingFinished.INSTANCE)
    sendEvent(AcceptTermState.Finished.INSTANCE)
}

/** updateConsentToServer as the block the consent buttons' listeners hand to launchSafely. */
class UpdateConsentCoroutine(
    private val viewModel: AcceptTermViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.updateConsentToServer()
}
