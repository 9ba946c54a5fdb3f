/*
 * Three builders, one per model, each passing its arguments positionally; the calls go through
 * private type aliases that name the classes themselves, so each reaches the class constructor and
 * not the function of the same name.
 */
package share.data.domain.station.model.named

import share.data.domain.station.model.CostHybridModel
import share.data.domain.station.model.StationCostPerHourServicesModel
import share.data.domain.station.model.StationCostPerUnitServicesModel
import share.data.domain.station.model.StationServicesModel

// Lets the station mapper build StationServicesModel and its cost sections with the argument
// names it uses. Callers import these functions beside the classes.
private typealias KotlinStationServicesModel = StationServicesModel
private typealias KotlinCostPerHour = StationCostPerHourServicesModel
private typealias KotlinCostPerUnit = StationCostPerUnitServicesModel

/**
 * Arguments keep constructor order; null tariff texts or cost sections pass on as null.
 */
fun StationServicesModel(
    isFree: Boolean,
    tariffAltTexts: Array<String>?,
    costHour: StationCostPerHourServicesModel?,
    costUnit: StationCostPerUnitServicesModel?,
    costHybrid: CostHybridModel?,
): StationServicesModel = KotlinStationServicesModel(isFree, tariffAltTexts, costHour, costUnit, costHybrid)

/**
 * Order is fine, powerType, startAtPrice, prices, as the constructor expects.
 */
fun StationCostPerHourServicesModel(
    fine: Double,
    powerType: String,
    startAtPrice: Int,
    prices: List<share.data.domain.station.model.StationServicesPriceHourModel>,
): StationCostPerHourServicesModel = KotlinCostPerHour(fine, powerType, startAtPrice, prices)

/**
 * Only the start price and price list exist here.
 */
fun StationCostPerUnitServicesModel(
    startAtPrice: Int,
    prices: List<share.data.domain.station.model.StationServicesPriceUnitModel>,
): StationCostPerUnitServicesModel = KotlinCostPerUnit(startAtPrice, prices)
