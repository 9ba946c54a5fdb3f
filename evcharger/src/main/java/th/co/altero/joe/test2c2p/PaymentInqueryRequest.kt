/*
 * Gson-mapped inquiry request holding version, merchant ID, transaction ID and signature as
 * nullable strings, each serialized under a JSON key identical to its property name.
 */
package th.co.altero.joe.test2c2p

import com.google.gson.annotations.SerializedName

class PaymentInqueryRequest(@SerializedName("version")
                            var version: String? = null,
                            @SerializedName("merchantID")
                            var merchantID: String? = null,
                            @SerializedName("transactionID")
                            var transactionID: String? = null,
                            @SerializedName("signature")
                            var signature: String? = null)
