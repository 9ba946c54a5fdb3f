/*
 * Pairs a status string with a ReserveChargeResult; both fields are marked @Expose for Gson.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose
import th.fenriria.evcharger.model.ReserveChargeResult

class ReserveChargeResponse(
    @Expose val status: String,
    @Expose val result: ReserveChargeResult
)
