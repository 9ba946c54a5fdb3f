/*
 * Gson maps the JSON keys "status" and "result" directly onto these same-named fields.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

import th.fenriria.evcharger.model.CumulativeResult

class CustomerCumulativeResponse internal constructor(
    @Expose val status: String,
    @Expose val result: CumulativeResult
)
