package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

import th.fenriria.evcharger.model.TokenBody

/**
 * check token response.
 *
 */
class CheckTokenResponse(
        @Expose val status: String? = null,
        @Expose val result: TokenBody? = null
)
