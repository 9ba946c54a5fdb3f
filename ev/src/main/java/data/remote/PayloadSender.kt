/*
 * Looks up the stored user's email, verifies it to get a user reference, then sends the JSON
 * consents for that reference.
 */
package data.remote

import app.charger.repository.AppPreferences
import app.terms.UserVerifyDataRequest
import app.terms.named.UserVerifyDataRequest
import com.google.gson.JsonElement
import network.api.ConsentApi

class PayloadSender(
    private val client: ConsentApi,
    private val tokenStore: AppPreferences,
) : RequestSender {
    override suspend fun send(request: JsonElement): Any {
        val user = tokenStore.getUserKey()?.email
        val userRef = client.verifyUserAuth(UserVerifyDataRequest(email = user))
        // A missing userRefId is passed as an empty string.
        val result = client.updateUserConsents(userRef.userRefId.orEmpty(), request)
        return result
    }
}
