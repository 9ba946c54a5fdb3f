package sessiondata

import model.Station

/** Written from its caller StationViewModel (fetchStationList): one page of the stations whose name matches keyword. */
interface StationDataSource {
    suspend fun fetchStations(page: Int, keyword: String): List<Station>
}
