/*
 * Holds the status and email strings, both marked @Expose for Gson.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

class ResendVerifyEmailResponse(
    @Expose val status: String,
    @Expose val email: String
)
