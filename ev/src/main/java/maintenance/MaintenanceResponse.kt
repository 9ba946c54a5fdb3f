package maintenance

import com.google.gson.annotations.SerializedName

/** Answer of MaintenanceApi.getAppMaintenance: whether the service is under maintenance, and the notice to show. */
data class MaintenanceResponse(
    @SerializedName("isMaintenance") val isMaintenance: Boolean = false,
    @SerializedName("message") val message: String? = null,
)
