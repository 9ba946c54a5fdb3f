package sessiondata

import model.Station
import sessionmodel.EvseGroup

/**
 * Written from its implementation EvseDetailsMapper: one page of the station lookups, each with its evses. It is
 * the StationDataSource the feedback form's station picker (StationViewModel) asks for: id is the page number and
 * updatedAt the search keyword (LookupApi.getStationLookups).
 */
interface EvseDetailsSource : StationDataSource {
    suspend fun load(id: Int, updatedAt: String): List<EvseGroup>

    /** A station row is the lookup's location id and name; its evses go with the pick to the feedback form. */
    override suspend fun fetchStations(page: Int, keyword: String): List<Station> =
        load(page, keyword).map { group -> Station(group.code, group.title).also { it.evses = group.evses } }
}
