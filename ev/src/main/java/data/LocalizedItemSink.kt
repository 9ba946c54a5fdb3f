package data

import com.google.gson.JsonArray
import data.remote.RequestSender

/** Sends the consents the user accepted (AcceptTermAndPolicyViewModel.updateConsentToServer) through RequestSender. */
class LocalizedItemSink(private val sender: RequestSender) {
    suspend fun submit(consents: JsonArray): Any = sender.send(consents)
}
