/*
 * Request body naming one customer car, by customercarid, to delete.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class DeleteCustomerCarBody(
        @SerializedName("customercarid")
        var customercarid: String
)
