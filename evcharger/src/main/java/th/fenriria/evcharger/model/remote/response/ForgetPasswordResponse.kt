/*
 * Carries the single status string returned by a forgotten-password request.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponse(@SerializedName("status")
                                        val status: String)
