package vehicle

import com.google.gson.annotations.SerializedName

/**
 * Written from its callers (network.api.LookupApi.getVehicleTypes, address.data.AreaLoader, app.ads.SettingsStore):
 * the answer of GET lookups/vehicles, the car brands with their models.
 */
data class VehicleTypeResponse(
    @SerializedName("vehicles")
    val brands: List<Brand>?,
) {
    data class Brand(
        @SerializedName(value = "name", alternate = ["brand"])
        val name: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("shortName")
        val shortName: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("models")
        val models: List<Model>?,
    )

    data class Model(
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("shortName")
        val shortName: String?,
    )
}
