/*
 * Holds the payment details of one reservation as Gson parses them from JSON, filling each
 * property from the key named in its SerializedName annotation, and lets Android pass the object
 * between components as a Parcelable.
 */
package th.fenriria.evcharger.model.remote

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so
 * adding or reordering a property updates the parcel layout by itself; note that the JSON key
 * chargername fills the property chargename.
 */
@Parcelize
data class PaymentData(
        @SerializedName("reserveid") val reserveid : String,
        @SerializedName("stationname") val stationname : String,
        @SerializedName("latitude") val latitude: Float,
        @SerializedName("longtitude") val longtitude : Float,
        @SerializedName("fee") val fee : String,
        @SerializedName("remainingsecond") val remainingsecond : Int,
        @SerializedName("chargername") val chargename : String,
        @SerializedName("checkintime") val checkintime : String,
        @SerializedName("reservetime") val reservetime : String,
        @SerializedName("logo") val logo : String,
        @SerializedName("price") val price : String,
        @SerializedName("duration") val duration : String,
        @SerializedName("paymentchannelid") val paymentchannelid : String,
        @SerializedName("paymenttransactionid") val paymenttransactionid : String,
        @SerializedName("qrcode") val qrcode : String


) : Parcelable
