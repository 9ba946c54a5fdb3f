/*
 * Fetches the connector list from the lookup service and turns each entry into a ConnectorItem.
 * Null name, value and shortName become empty strings, and the logo URL is built from the logo
 * path.
 */
package app.station2

import app.ads.LookupServiceApi
import app.common.StringUtils
import dorletix.mapper.getListRegionService

class RemoteItemMapper(
    private val api: LookupServiceApi
) : ConnectorFilterUseCase {
    override suspend fun getFilterConnectors(): ArrayList<ConnectorItem> {
        // Errors from fetchFilterOptions are not caught here and reach the caller.
        val response = api.getListRegionService()
        // Every connector from the response is mapped, so the result has the same size and order
        // as allConnectors.
        val mappedConnectors = response.allConnectors.map {
            ConnectorItem(
                name = it.name.orEmpty(),
                value = it.value.orEmpty(),
                shortName = it.shortName.orEmpty(),
                logo = StringUtils.buildPhotoUrl(it.connectorLogoPath)
            )
        } as ArrayList<ConnectorItem>
        return mappedConnectors
    }
}
