package address.data

import app.vehicle.model.ConnectorModel2

/** Written from its implementer AddressItemsLoader: loads the AC and DC connector types in one model. */
interface ConnectorTypeLoader {
    suspend fun load(): ConnectorModel2
}
