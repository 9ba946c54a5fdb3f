package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

/**
 * Data class store the set of information when setup favorite
 */
data class FavoritePOIBody(
    /**
     * id of the POI
     */
    @SerializedName("id")
    val id: String?,

    /**
     * set favorite become selected or not selected
     */
    @SerializedName("isFavourite")
    val isFavourite: Boolean,

    /**
     * name of the POI
     */
    @SerializedName("name")
    val name: String?,

    /**
     * latitude of the POI
     */
    @SerializedName("latitude")
    val latitude: Double?,

    /**
     * longitude of the POI
     */
    @SerializedName("longitude")
    val longitude: Double?
)
