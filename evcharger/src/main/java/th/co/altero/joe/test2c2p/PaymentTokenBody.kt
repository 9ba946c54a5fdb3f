/*
 * Gson-mapped payment token request where every value, amounts, counts and dates included, is a
 * nullable String, so any number or date formatting must happen before assignment. Each
 * @SerializedName key repeats its property name exactly, so renaming a Kotlin property leaves the
 * JSON key unchanged. All properties default to null, so callers can pass only the named arguments
 * they need and leave the rest unset. Properties are var, so a value such as signature can be
 * assigned after the others are filled in.
 */
package th.co.altero.joe.test2c2p

import com.google.gson.annotations.SerializedName

class PaymentTokenBody(@SerializedName("version")
                       var version: String? = null,
                       @SerializedName("merchantID")
                       var merchantID: String? = null,
                       @SerializedName("invoiceNo")
                       var invoiceNo: String? = null,
                       @SerializedName("desc")
                       var desc: String? = null,
                       @SerializedName("amount")
                       var amount: String? = null,
                       @SerializedName("currencyCode")
                       var currencyCode: String? = null,
                       @SerializedName("paymentChannel")
                       var paymentChannel: String? = null,
                       @SerializedName("userDefined1")
                       var userDefined1: String? = null,
                       @SerializedName("userDefined2")
                       var userDefined2: String? = null,
                       @SerializedName("userDefined3")
                       var userDefined3: String? = null,
                       @SerializedName("userDefined4")
                       var userDefined4: String? = null,
                       @SerializedName("userDefined5")
                       var userDefined5: String? = null,
                       @SerializedName("interestType")
                       var interestType: String? = null,
                       @SerializedName("productCode")
                       var productCode: String? = null,
                       @SerializedName("recurring")
                       var recurring: String? = null,
                       @SerializedName("invoicePrefix")
                       var invoicePrefix: String? = null,
                       @SerializedName("recurringAmount")
                       var recurringAmount: String? = null,
                       @SerializedName("allowAccumulate")
                       var allowAccumulate: String? = null,
                       @SerializedName("maxAccumulateAmt")
                       var maxAccumulateAmt: String? = null,
                       @SerializedName("recurringInterval")
                       var recurringInterval: String? = null,
                       @SerializedName("recurringCount")
                       var recurringCount: String? = null,
                       @SerializedName("chargeNextDate")
                       var chargeNextDate: String? = null,
                       @SerializedName("promotion")
                       var promotion: String? = null,
                       @SerializedName("request3DS")
                       var request3DS: String? = null,
                       @SerializedName("statementDescriptor")
                       var statementDescriptor: String? = null,
                       @SerializedName("nonceStr")
                       var nonceStr: String? = null,
                       @SerializedName("signature")
                       var signature: String? = null)
