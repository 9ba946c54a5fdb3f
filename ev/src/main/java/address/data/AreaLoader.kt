/*
 * Fetches vehicle types and maps each brand, with its models, into a VehicleModel list returned as
 * Serializable.
 */
package address.data

import app.ads.LookupServiceApi
import app.common.StringUtils
import vehicle.model.VehicleModel
import vehicle.model.named.VehicleModel
import java.io.Serializable
import vehicle.VehicleTypeResponse

class AreaLoader(
    private val api: LookupServiceApi,
) : VehicleDetailsApi {

    /**
     * Each brand's models become VehicleModel.Model entries built positionally from name, value
     * and shortName, with nulls turned into empty strings.
     */
    override suspend fun load(): Serializable {
        // The cast throws when the response is not a VehicleTypeResponse.
        val ranges = api.fetchVehicleTypes() as VehicleTypeResponse
        // Null brands or models become empty lists. Here id comes from value, while the connector
        // mapping takes its id from name.
        return (ranges.brands?.map { range ->
            VehicleModel(
                name = range.name.orEmpty(),
                id = range.value.orEmpty(),
                shortName = range.shortName.orEmpty(),
                icon = StringUtils.buildPhotoUrl(range.logo),
                trims = range.models?.map { trim ->
                    VehicleModel.Model(
                        trim.name.orEmpty(),
                        trim.value.orEmpty(),
                        trim.shortName.orEmpty(),
                    )
                } ?: emptyList(),
            )
        } ?: emptyList()) as Serializable
    }
}
