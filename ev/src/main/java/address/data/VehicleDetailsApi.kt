package address.data

import java.io.Serializable

/** Written from its implementer AreaLoader and VehicleDetailsCoordinator: loads the car brands with their models. */
interface VehicleDetailsApi {
    suspend fun load(): Serializable
}
