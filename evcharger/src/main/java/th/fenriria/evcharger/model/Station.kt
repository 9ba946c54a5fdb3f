package th.fenriria.evcharger.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A station of the nearby list (getDorleTix result) and of the route search. ac and dc hold
 * "<free>/<total>" or "-"; spot lists the connector type names.
 */
@Parcelize
data class Station(
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("ac") val ac: String? = null,
    @SerializedName("dc") val dc: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("telephone") val telephone: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("isfull") val isFull: Boolean = false,
    @SerializedName("isopen") val isOpen: Boolean = false,
    @SerializedName("supportremote") val supportRemote: Boolean = false,
    @SerializedName("spot") val spot: List<String?>? = null
) : Parcelable {

    val id: String
        get() = _id ?: ""

    val chargerac: String?
        get() = ac

    val chargerdc: String?
        get() = dc

    val logoText: List<String?>?
        get() = spot

    companion object {
        /** Stands for "no station" in the route search results. */
        val NULL = Station()
    }
}
