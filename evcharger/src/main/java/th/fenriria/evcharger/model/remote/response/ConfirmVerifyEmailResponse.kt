package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

/**
 * confirm verify email response.
 *
 */
class ConfirmVerifyEmailResponse(
        @Expose val status: String
)
