package placedetail

import share.data.data.model.google.Photo

/**
 * Turns the photo references of a place into image URLs for the photo lists.
 */
interface PhotoMapper {
    suspend fun map(photos: List<Photo>): List<String>

    suspend fun toPhotos(photos: List<Photo>): List<String> = map(photos)
}

/**
 * Builds each photo's URL on the places web API (base URL from "ev.placesUrl"), at the photo's own width.
 */
class PlaceDetailMapper : PhotoMapper {
    override suspend fun map(photos: List<Photo>): List<String> {
        val base = System.getProperty("ev.placesUrl", "https://maps.googleapis.com/maps/api/")
        return photos.filter { !it.photoReference.isNullOrEmpty() }
            .map { "${base}place/photo?maxwidth=${it.width ?: 400}&photo_reference=${it.photoReference}" }
    }
}
