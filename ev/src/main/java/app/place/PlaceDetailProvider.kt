package app.place

import share.data.domain.place.model.PlaceDetailModel

/** Written from its caller PlaceDetailSourceImpl: the place the user has selected on the map, if any. */
interface PlaceDetailProvider {
    fun currentPlaceDetail(): PlaceDetailModel?
}
