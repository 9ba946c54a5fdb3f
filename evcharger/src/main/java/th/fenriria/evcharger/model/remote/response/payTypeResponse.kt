package th.fenriria.evcharger.model.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Reply of getPaymentChannel: the payment channels a reservation can be paid with.
 */
@Parcelize
data class payTypeResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("result") val result: List<paymentChannel>? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
