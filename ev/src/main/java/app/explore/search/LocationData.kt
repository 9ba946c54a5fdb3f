package app.explore.search

/**
 * A known device location, as the search screen's nearby search uses it.
 */
data class LocationData(val latitude: Double, val longitude: Double)
