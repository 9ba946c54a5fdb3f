/*
 * Reservation state with optional customer data; @Parcelize generates the Parcelable code, so
 * CustomerStateData must be Parcelable too.
 */
package th.fenriria.evcharger.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationStateResult(
    @SerializedName("data")
    val data: CustomerStateData?,
    @SerializedName("state")
    val state: String,


) : Parcelable
