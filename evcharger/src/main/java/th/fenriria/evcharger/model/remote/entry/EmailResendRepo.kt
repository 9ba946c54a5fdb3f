/*
 * Declares the contract for resending a verification email: the caller stores a token and language
 * first, then the request reports through callbacks.
 */
package th.fenriria.evcharger.model.remote.entry

import th.fenriria.evcharger.model.remote.response.ResendVerifyEmailResponse

interface EmailResendRepo {
    fun setBody(
        token: String,
        lang: String
    )

    fun requestResendEmail(
        onResponse: (response: ResendVerifyEmailResponse) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (maintain: String) -> Unit
    )
}
