/*
 * Builds a station detail model for one station ID by fetching a search response and a session
 * list, then merges them into one StationInfoModel. load is the entry point: it caches the raw
 * response, maps every nested part (photos, connectors, tariffs, EVSEs, facilities, weekly opening
 * times) with defaults for absent fields, caches the finished model and returns it. mapConnectors
 * and mapEvses share parseDate and formatTimeUnit to turn each connector's end time into a
 * countdown text measured from the response time.
 */
package dorletix.mapper

import android.annotation.SuppressLint
import android.content.Context
import app.ads.ChargingGateway
import app.ads.LookupServiceApi
import app.ads.StationGateway
import app.charger.repository.StationState
import app.charging.model2.Connector
import app.charging.model2.StationInfoResponse
import app.common.buildPhotoUrl
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.CostHybridModel
import share.data.domain.station.model.named.CostHybridModel
import share.data.domain.station.model.EvseAllowedModel
import share.data.domain.station.model.named.EvseAllowedModel
import share.data.domain.station.model.EvseModel
import share.data.domain.station.model.named.EvseModel
import share.data.domain.station.model.FacilitiesModel
import share.data.domain.station.model.named.FacilitiesModel
import share.data.domain.station.model.OperatorModel
import share.data.domain.station.model.named.OperatorModel
import share.data.domain.station.model.PricePerHourModel
import share.data.domain.station.model.StationCostPerHourServicesModel
import share.data.domain.station.model.named.StationCostPerHourServicesModel
import share.data.domain.station.model.StationCostPerUnitServicesModel
import share.data.domain.station.model.named.StationCostPerUnitServicesModel
import share.data.domain.station.model.StationInfoModel
import share.data.domain.station.model.named.StationInfoModel
import share.data.domain.station.model.StationOpeningTimeModel
import share.data.domain.station.model.named.StationOpeningTimeModel
import share.data.domain.station.model.StationServicesModel
import share.data.domain.station.model.named.StationServicesModel
import share.data.domain.station.model.StationServicesPriceHourModel
import share.data.domain.station.model.StationServicesPriceUnitModel

/**
 * Implements StationInfoSource using four injected data sources; stationCache receives both the
 * raw response and the mapped model on every load.
 */
class StationMapper(
    private val stationSearchSource: StationGateway,
    private val stationCache: StationState,
    private val stationRemoteSource: ChargingGateway,
    private val connectorSource: LookupServiceApi
) : StationInfoSource {
    /**
     * Parses ISO-8601 timestamps with a numeric offset such as 2024-01-01T10:00:00+07:00; any
     * parse error becomes null instead of an exception, so callers fall back with ?: or ?.let.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseDate(date: String): Date? = runCatching {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(date)
    }.getOrNull()

    /**
     * Left-pads values under ten with a zero so countdown parts stay two digits, e.g. 5 gives "05"
     * and 12 gives "12".
     */
    private fun formatTimeUnit(value: Long): String =
        if (value > 9) "$value" else "0$value"

    /**
     * Suspends on remote calls, so callers must invoke it from a coroutine; a null response still
     * yields a model filled with empty strings, zeros and false flags.
     */
    override suspend fun load(
        context: Context,
        stationId: String,
        currentAuth: String?,
        filterAuth: String?,
        location: LatLng,
        isChargingImport: Boolean?
    ): StationInfoModel {
        // The result may be null, which is why every field below is read with ?. and given a
        // default.
        val response = stationSearchSource.getNearbyStationList(
            stationId,
            location,
            currentAuth,
            filterAuth,
            context
        )
        // The raw response is cached before the session request, so it is stored even if the
        // session call then throws.
        stationCache.setStationResponse(stationId, response)

        // Only ratingAverage is taken from this result; unlike response it is read without a null
        // check.
        val session = stationRemoteSource.getSessionStationList(stationId, 1, 1)
        stationCache.setStationResponse(stationId, response)

        // An absent image list becomes empty, giving an empty firstPhotoUrl and an empty photos
        // list.
        val imagesPath = response?.locationImagesPath.orEmpty()
        val firstPhoto = if (imagesPath.isNotEmpty())
            imagesPath.first().buildPhotoUrl()
        else ""

        val stationInfo = StationInfoModel(
            id = response?.locationId.orEmpty(),
            stationName = response?.name.orEmpty(),
            firstPhotoUrl = firstPhoto,
            operatorLogoUrl = response?.operator?.operatorLogoPath.buildPhotoUrl(),
            isOpen = response?.isOpen == true,
            isRoamingSupported = response?.isRoaming == true,
            isChargingFavorite = response?.isLowPriority == true,
            phone = response?.phoneNumber.orEmpty(),
            distance = response?.distance ?: 0.0,
            duration = response?.duration ?: 0.0,
            coordinate = LatLng(
                response?.coordinate?.latitude ?: 0.0,
                response?.coordinate?.longitude ?: 0.0
            ),
            landmark = response?.landmark,
            address = response?.address.orEmpty(),
            rating = session.ratingAverage ?: 0.0,
            photos = imagesPath.map { it.buildPhotoUrl() },
            connectors = mapConnectors(
                response?.connectorTypeLists,
                response?.responseTime
                    ?.let(::parseDate)
                    ?: Date(),
                isChargingImport,
                response?.isOpen
            ),
            operator = OperatorModel(
                operatorName = response?.operator?.name.orEmpty(),
                operatorLogoUrl = response?.operator?.operatorLogoPath.buildPhotoUrl()
            ),

            services = response?.service?.let { service ->
                StationServicesModel(
                    isFree = service.isFree ?: true,
                    tariffAltTexts = service.tariffAltTexts ?: emptyArray(),
                    costHour = service.costPerHour.let {
                        // services stays null when the response has no service, and isFree
                        // defaults to true when absent; costPerHour uses plain let, so a cost
                        // model with 0 and empty defaults is built even when costPerHour is null.
                        StationCostPerHourServicesModel(
                            fine = it?.fine ?: 0.0,
                            powerType = it?.powerType.orEmpty(),
                            startAtPrice = it?.startAtPrice ?: 0,
                            prices = it?.prices
                                ?.map { price ->
                                    StationServicesPriceHourModel(
                                        hour = price.hour ?: 0,
                                        price = price.price ?: 0.0
                                    )
                                }
                                .orEmpty()
                        )
                    },
                    costUnit = service.costPerUnit.let {
                        // Same pattern as the hourly cost: always built, with startAtPrice 0 and
                        // no prices when costPerUnit is absent.
                        StationCostPerUnitServicesModel(
                            startAtPrice = it?.startAtPrice ?: 0,
                            prices = it?.prices
                                ?.map { price ->
                                    StationServicesPriceUnitModel(
                                        fine = price.fine ?: 0.0,
                                        powerType = price.powerType.orEmpty(),
                                        onPeak = price.onPeak ?: 0,
                                        offPeak = price.offPeak ?: 0
                                    )
                                }
                                .orEmpty()
                        )
                    },
                    costHybrid = service.costHybrid.let {
                        // A missing costHybrid or pricePerHour yields zero on/off-peak values and
                        // zero AC and DC prices rather than null.
                        CostHybridModel(
                            offPeak = it?.offPeak ?: 0.0,
                            onPeak = it?.onPeak ?: 0.0,
                            pricePerHour = PricePerHourModel(
                                ac = it?.pricePerHour?.ac ?: 0.0,
                                dc = it?.pricePerHour?.dc ?: 0.0
                            )
                        )
                    }
                )
            },

            evses = mapEvses(response, isChargingImport, response?.isOpen),

            facilities = response?.facilities.orEmpty().map {
                // Facilities keep the response order, and each filePath goes through buildPhotoUrl
                // like the other image paths.
                FacilitiesModel(
                    name = it.name.orEmpty(),
                    value = it.value.orEmpty(),
                    description = it.description.orEmpty(),
                    filePath = it.filePath.buildPhotoUrl()
                )
            },

            openingTime = let {
                // Always produces exactly seven entries, numbered Monday = 1 through Sunday = 7,
                // whether or not the response lists hours for that day.
                val weekDayCollection = ArrayList<StationOpeningTimeModel>()
                for (day in 1..7) {
                    // Calendar counts from Sunday = 1; shift so Monday = 1 and Sunday = 7
                    val weekday =
                        Calendar.getInstance()[Calendar.DAY_OF_WEEK].let { if (it == 1) 7 else it - 1 }
                    // Example: on a Wednesday Calendar gives 4, shifted to 3, so only the entry
                    // with day 3 gets isToday = true.
                    val isToday = day == weekday

                    // Takes the first regularHours entry for the day; a day with no entry gets a
                    // model without weekDayTime, while both branches copy the same twentyfourseven
                    // flag.
                    weekDayCollection.add(
                        response?.openingTimes?.regularHours
                            ?.firstOrNull { it.weekday == day }
                            ?.let {
                                StationOpeningTimeModel(
                                    weekday = day,
                                    weekDayTime = it.periodDisplay.orEmpty(),
                                    isToday = isToday,
                                    isOpen247 = response?.openingTimes?.twentyfourseven == true
                                )
                            }
                            ?: StationOpeningTimeModel(
                                weekday = day,
                                isToday = isToday,
                                isOpen247 = response?.openingTimes?.twentyfourseven == true
                            )
                    )
                }

                weekDayCollection
            }
        )
        // The model is cached before being returned, so the cache and the caller hold the same
        // instance.
        stationCache.setStationInfo(stationInfo)
        return stationInfo
    }

    /**
     * Returns an empty list for a null connector list; getListRegionService is called once per
     * connector to look up the display text for its standard.
     */
    private suspend fun mapConnectors(
        connectors: List<Connector>?,
        now: Date,
        isChargingImport: Boolean?,
        isOpen: Boolean?
    ): List<ConnectorModel> {
        return connectors?.map { connector ->
            val region = connectorSource.getListRegionService()
            ConnectorModel(
                id = connector.id,
                standard = connector.standard,
                connectorTypeText = region.getConnectorService(
                    connector.standard
                ),
                powerType = connector.powerType,
                maxPower = connector.maxElectricPower,
                connectorLogoPath = connector.connectorLogoPath.buildPhotoUrl(),
                totalQuantity = connector.total ?: 0,
                availableQuantity = connector.available ?: 0,
                status = connector.status == "AVAILABLE" && (isChargingImport ?: true),
                displayButton = connector.displayButton.orEmpty(),
                // Remaining time until the connector's end time, shown in its largest non-zero unit
                endTime = connector.endTime?.ifEmpty { null }?.let { endDate ->
                    parseDate(endDate)?.let { date ->
                        val diff = date.time - now.time

                        // Each unit is taken modulo the next larger one, so the parts add up to
                        // the full difference; days wrap at 365.
                        val day = TimeUnit.MILLISECONDS.toDays(diff) % 365
                        val hour = TimeUnit.MILLISECONDS.toHours(diff) % 24
                        val min = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
                        val sec = TimeUnit.MILLISECONDS.toSeconds(diff) % 60

                        // Shows only the largest non-zero unit and those below it, e.g. a
                        // difference of 90,061,000 ms gives "01:01:01:01 day" and 3,725,000 ms
                        // gives "01:02:05 hr". An end time at or before now gives non-positive
                        // parts and so an empty string, as do a missing, empty or unparsable end
                        // time.
                        when {
                            day > 0 -> "${formatTimeUnit(day)}:${formatTimeUnit(hour)}:${formatTimeUnit(min)}:${
                                formatTimeUnit(sec)
                            } day"

                            hour > 0 -> "${formatTimeUnit(hour)}:${formatTimeUnit(min)}:${formatTimeUnit(sec)} hr"
                            min > 0 -> "${formatTimeUnit(min)}:${formatTimeUnit(sec)} min"
                            sec > 0 -> "${formatTimeUnit(sec)} sec"
                            else -> ""
                        }
                    } ?: ""
                } ?: "",
                isOpen = isOpen ?: false
            )
        } ?: emptyList()
    }

    /**
     * Maps each EVSE of the response and returns an empty list when there are none.
     */
    private suspend fun mapEvses(
        response: StationInfoResponse?,
        isChargingImport: Boolean?,
        isOpen: Boolean?
    ): List<EvseModel> {
        // Per EVSE, connector status can only be true when allowed.isReserve is true and
        // isChargingImport is not false. A null isOpen becomes false. The reference time is parsed
        // again from responseTime for each EVSE.
        return response?.evses?.map { evse ->
            EvseModel(
                connectors = mapConnectors(
                    connectors = evse.connectors,
                    now = response?.responseTime?.let(::parseDate) ?: Date(),
                    isChargingImport = (isChargingImport ?: true) && (evse.allowed?.isReserve == true),
                    isOpen = isOpen == true
                ),
                evseId = evse.evseId,
                status = evse.status,
                evseName = evse.name,
                allowed = evse.allowed?.let {
                    // allowed stays null when the response has none; otherwise each missing flag
                    // becomes false.
                    EvseAllowedModel(
                        isMeaServerConnect = it.isMeaServerConnect == true,
                        isReserve = it.isReserve == true,
                        isControl = it.isControl == true
                    )
                }
            )
        }.orEmpty()
    }
}
