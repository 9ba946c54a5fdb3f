/*
 * Minimal reply holding only a nullable status string from the "status" key.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class StatusResponse (@SerializedName("status") val status : String? = null )
