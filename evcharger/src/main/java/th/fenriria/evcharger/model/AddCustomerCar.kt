/*
 * Request body for adding a customer car. Gson sends each string field under its lowercase key,
 * and fields left unset in Kotlin default to empty.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

class AddCustomerCar(
    @SerializedName("carbrandid") var brandId: String = "",
    @SerializedName("carmodelid") var modelId: String = "",
    @SerializedName("carlicense") var carNumber: String = "",
    @SerializedName("carprovinceid") var province: String = "",
    @SerializedName("carconnectortypeid") var connectorType: String = ""
)
