package app.station2

/**
 * Written from its callers (RemoteItemMapper, StandardConnectorFilter, StationConnectorSeeMoreViewModel):
 * one connector type a station's EVSE list can be filtered by, read off the filter options. value
 * is the connector standard the EVSE connectors are matched against (also as standard); selected
 * is toggled by the filter chips.
 */
data class ConnectorItem(
    val name: String,
    val value: String,
    val shortName: String,
    val logo: String?,
    @JvmField var selected: Boolean = false,
) {
    @JvmField val standard: String = value

    /** The chip's title and logo, as StationAdapter reads them. */
    @JvmField val title: String = name
    @JvmField val logoPath: String? = logo

    val isSelected: Boolean get() = selected
}
