package app.filter.ui

import app.filter.model.ConnectorItem
import app.filter.model.FilterData

// The lists of the stored filter each widget chip shows (FilterDataCollector); which list
// belongs to which filter type is in FilterCheckerViewModel.WhenMappings.

internal val FilterData.chargerFilter: List<ConnectorItem> get() = chargerOptions

/** The connector sheet's two groups (its connector choices, then its charger type choices). */
internal val FilterData.connectorPairs: Pair<List<ConnectorItem>, List<ConnectorItem>>
    get() = Pair(connectorOptions, chargerOptions)

/** The speed chip opens the display-station sheet (DisplayStationFilterSheet), whose choices are connectors. */
internal val FilterData.speedFilter: List<ConnectorItem> get() = connectors

internal val FilterData.operatorFilter: List<ConnectorItem> get() = networkOptions

internal val FilterData.bookingFilter: List<ConnectorItem> get() = facilityOptions

internal val FilterData.availabilityFilter: List<ConnectorItem> get() = statusOptions

internal val FilterData.otherFilter: List<ConnectorItem> get() = powerOptions

/** A choice's name on a chip is its title. */
internal val ConnectorItem.name: String get() = title
