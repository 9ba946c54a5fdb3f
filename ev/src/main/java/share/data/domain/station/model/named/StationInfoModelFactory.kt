/*
 * Turns mapped station data into a StationInfoModel: almost every argument is passed on under the
 * model's own parameter name, and one field is computed from another argument rather than taken as
 * given.
 */
package share.data.domain.station.model.named

import com.google.android.gms.maps.model.LatLng
import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.EvseModel
import share.data.domain.station.model.FacilitiesModel
import share.data.domain.station.model.OperatorModel
import share.data.domain.station.model.StationInfoModel
import share.data.domain.station.model.StationOpeningTimeModel
import share.data.domain.station.model.StationServicesModel

// Lets the station mapper build StationInfoModel with the argument names it uses; each maps to
// the field of the same meaning, and what it leaves out keeps the class's default.
// Callers import this function beside the class.
private typealias KotlinStationInfoModel = StationInfoModel

/**
 * Several renames change the name's sense: firstPhotoUrl becomes logo, isChargingFavorite becomes
 * isLowPriority, duration becomes spendTime and photos becomes thumbList.
 * connectorsWithoutDuplicate keeps the first connector of each standard in list order, so
 * standards [CCS2, Type2, CCS2] give two entries, the first CCS2 and the Type2; connectors whose
 * standard is null all share one key and collapse to the first of them.
 */
fun StationInfoModel(
    id: String,
    stationName: String,
    firstPhotoUrl: String,
    operatorLogoUrl: String,
    isOpen: Boolean,
    isRoamingSupported: Boolean,
    isChargingFavorite: Boolean,
    phone: String,
    distance: Double,
    duration: Double,
    coordinate: LatLng?,
    landmark: String?,
    address: String,
    rating: Double,
    photos: List<String>,
    connectors: List<ConnectorModel>,
    operator: OperatorModel,
    services: StationServicesModel?,
    evses: List<EvseModel>,
    facilities: List<FacilitiesModel>,
    openingTime: List<StationOpeningTimeModel>,
): StationInfoModel = KotlinStationInfoModel(
    id = id,
    name = stationName,
    logo = firstPhotoUrl,
    operatorLogo = operatorLogoUrl,
    isOpen = isOpen,
    isRoaming = isRoamingSupported,
    isLowPriority = isChargingFavorite,
    phoneNumber = phone,
    distance = distance,
    spendTime = duration,
    location = coordinate,
    landmark = landmark,
    address = address,
    ratingAverage = rating,
    evses = evses,
    connectors = connectors,
    connectorsWithoutDuplicate = connectors.distinctBy { it.standard },
    thumbList = photos,
    openingTimeModels = openingTime,
    operator = operator,
    services = services,
    facilities = facilities,
)
