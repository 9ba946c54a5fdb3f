package th.fenriria.evcharger.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * An RFID card of the user; expiredDate is "dd/MM/yyyy".
 */
@Parcelize
data class Rfid(
    @SerializedName("rfid") val rfid: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("expiredDate") val expiredDate: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null
) : Parcelable
