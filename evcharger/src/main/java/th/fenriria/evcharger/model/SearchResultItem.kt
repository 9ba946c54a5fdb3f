package th.fenriria.evcharger.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * One search hit: a station (type "station", tag = station id) or a place such as "landmark".
 */
@Parcelize
data class SearchResultItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("isFavourite") val isFavourite: Boolean = false,
    @SerializedName("type") val type: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Parcelable
