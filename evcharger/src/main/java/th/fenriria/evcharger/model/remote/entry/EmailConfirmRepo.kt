/*
 * Declares the contract for confirming a verified email: the caller stores a token and language
 * first, then starts the request with three callbacks.
 */
package th.fenriria.evcharger.model.remote.entry

import th.fenriria.evcharger.model.remote.response.ConfirmVerifyEmailResponse

interface EmailConfirmRepo {
    fun setBody(
        token: String,
        lang: String
    )

    fun requestConfirmEmail(
        onResponse: (response: ConfirmVerifyEmailResponse) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (maintain: String) -> Unit
    )
}
