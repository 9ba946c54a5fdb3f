/*
 * Groups filter options into station type, charger type and other lists.
 */
package th.fenriria.evcharger.model

data class Filter(var stationtype: List<FilterType>, var chargertype: List<FilterType>, var other: List<FilterType>)
