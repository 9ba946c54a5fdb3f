/*
 * Fetches station lookup groups for an id and update timestamp and maps them into EvseGroup lists
 * with their EVSE entries.
 */
package sessiondata

import app.ads.LookupServiceApi
import app.charging.model.StationLookupResponse
import com.cytalor.domain.model.EvseDetailModel
import sessionmodel.EvseGroup

class EvseDetailsMapper(
    private val lookupService: LookupServiceApi,
) : EvseDetailsSource {
    override suspend fun load(id: Int, updatedAt: String): List<EvseGroup> {
        // The cast throws ClassCastException if the lookup returns anything other than
        // StationLookupResponse.
        val response = lookupService.fetchStationLookups(updatedAt, id) as StationLookupResponse
        // Null groups, null EVSE lists or null strings become empty lists or empty strings.
        return response.groups?.map {
            EvseGroup(
                title = it.title.orEmpty(),
                subtitle = it.subtitle.orEmpty(),
                code = it.code.orEmpty(),
                evses = it.evses?.map { evse ->
                    EvseDetailModel(
                        evseId = evse.evseId.orEmpty(),
                        name = evse.name.orEmpty(),
                    )
                }.orEmpty(),
            )
        }.orEmpty()
    }
}
