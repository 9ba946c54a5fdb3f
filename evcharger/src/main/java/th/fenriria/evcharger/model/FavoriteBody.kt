/*
 * Gson-serialized body that sets whether a station is a favorite.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class FavoriteBody(
    @SerializedName("stationid")
    val stationId: String,
    @SerializedName("isfavorite")
    val isFavorite: Boolean
)
