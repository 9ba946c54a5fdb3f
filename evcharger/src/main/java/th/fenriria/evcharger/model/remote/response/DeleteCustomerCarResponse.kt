/*
 * Holds the result and status strings returned when a customer car is deleted.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and absent
 * keys stay null.
 */
data class DeleteCustomerCarResponse(
        @SerializedName("result")
        val result: String? = null,
        @SerializedName("status")
        val status: String? = null
)
