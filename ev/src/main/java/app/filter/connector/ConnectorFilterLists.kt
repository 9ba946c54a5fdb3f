package app.filter.connector

import app.filter.model.ConnectorItem
import app.filter.model.FilterData

/** The connector sheet's two groups of the stored filter: the connector choices, then the charger type choices. */
internal val FilterData.connectorList: Pair<List<ConnectorItem>, List<ConnectorItem>>
    get() = Pair(connectorOptions, chargerOptions)
