package profile

import com.google.gson.annotations.SerializedName

/** Answer of AccountApi.getCo2Tree: the CO2 the user's charging saved and its worth in trees. */
data class Co2TreeResponse(
    @SerializedName("co2") val price: Double? = null,
    @SerializedName("tree") val distance: Double? = null,
)
