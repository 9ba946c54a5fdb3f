package share.data.domain.station.model.named.list

import com.google.android.gms.maps.model.LatLng
import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.OperatorModel
import share.data.domain.station.model.StationInfoModel

// Lets app.station2.StationInfoRepository build the stations of a list with the argument names it
// uses: logoUrl is the logo, distanceInMeter the distance, duration the spend time and rating the
// average rating; what it leaves out keeps the class's default. Callers import these beside the classes.
private typealias ListStationInfoModel = StationInfoModel
private typealias ListOperatorModel = OperatorModel

fun StationInfoModel(
    id: String,
    name: String,
    logoUrl: String,
    isOpen: Boolean,
    location: LatLng?,
    distanceInMeter: Double,
    duration: Double,
    rating: Double,
    connectors: List<ConnectorModel>,
    operator: OperatorModel,
): StationInfoModel = ListStationInfoModel(
    id = id,
    name = name,
    logo = logoUrl,
    isOpen = isOpen,
    location = location,
    distance = distanceInMeter,
    spendTime = duration,
    ratingAverage = rating,
    connectors = connectors,
    operator = operator,
)

fun OperatorModel(
    name: String?,
    logoUrl: String?,
): OperatorModel = ListOperatorModel(name = name, operatorUrlPath = logoUrl)
