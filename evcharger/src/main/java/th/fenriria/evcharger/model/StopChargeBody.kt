/*
 * Gson payload naming the charging transaction to stop, under key transactionstartid.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class StopChargeBody(@SerializedName("transactionstartid") val transactionStartId: String?)
