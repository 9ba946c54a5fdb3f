/*
 * Holds a nullable, mutable payment token read from the paymenttoken key.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

class PaymentTokenResponse(@SerializedName("paymenttoken")
                            var paymenttoken: String? = null)
