package app.data

import app.place.PlaceDetailProvider
import app.route.sync.PlaceSearchSource
import share.data.domain.place.model.PlaceDetailModel

/**
 * Written from its callers (PlaceDetailViewModel, the explore module's singleton): the place
 * selected on the map, as PlaceSearchSource keeps it.
 */
class MapDataSource(private val placeSearchSource: PlaceSearchSource) : PlaceDetailProvider {
    fun currentPlace(): PlaceDetailModel? = placeSearchSource.getPlaceDetail()

    override fun currentPlaceDetail(): PlaceDetailModel? = currentPlace()
}
