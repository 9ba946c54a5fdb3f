/*
 * Fetches charging filter options and turns their AC and DC connector details into two
 * ConnectorTypeModel lists, marking each connector that the selected station in the repository
 * state also lists.
 */
package address.data

import app.ads.LookupServiceApi
import app.car.CarRepositoryState
import app.charging.model.ChargingStation
import app.charging.model.ConnectorDetail
import app.common.StringUtils
import app.vehicle.model.ConnectorModel2
import app.vehicle.model.named.ConnectorModel2
import app.vehicle.model.ConnectorTypeModel
import app.vehicle.model.named.ConnectorTypeModel

class AddressItemsLoader(
    private val api: LookupServiceApi,
    private val selection: CarRepositoryState,
) : ConnectorTypeLoader {

    override suspend fun load(): ConnectorModel2 = loadItems()

    /**
     * Both the AC and DC lists come from one fetch, so they always reflect the same response.
     */
    suspend fun loadItems(): ConnectorModel2 {
        // The cast throws if the response is not a ChargingStation; null connectors leave both
        // lists empty.
        val chargingStation = api.fetchFilterOptions() as ChargingStation
        return ConnectorModel2(
            ac = mapItems(chargingStation.connectors?.acConnectors),
            dc = mapItems(chargingStation.connectors?.dcConnectors),
        )
    }

    fun mapItems(
        connectors: List<ConnectorDetail>?,
    ): List<ConnectorTypeModel> {
        // The selection is read on every call, so isSelected follows the state at that moment; a
        // null station selects nothing.
        val selectedConnector = selection.selectedStation()
        // A null connector list gives an empty list rather than an error.
        if (connectors == null) return emptyList()

        return connectors.map { connector ->
            val selected = selectedConnector?.connector?.find { it.id == connector.name }
            ConnectorTypeModel(
                id = connector.name.orEmpty(),
                name = connector.value.orEmpty(),
                shortName = connector.shortName.orEmpty(),
                icon = StringUtils.buildPhotoUrl(connector.connectorLogoPath),
                isSelected = selected != null,
            )
        }
    }
}
