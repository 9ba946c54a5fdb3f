/*
 * Holds a status and a message string read from the status and message keys.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

class MaintainResponse(@SerializedName("status")
                        val status: String,

                        @SerializedName("message")
                        val message: String)
