/*
 * Fetches genders as models; missing names or values become empty strings and a missing list
 * yields empty.
 */
package lookup.gender

import app.ads.LookupServiceApi
import share.data.domain.lookup.model.GenderModel

class GenderRepository(val remoteSource: LookupServiceApi) : GenderLookup {

    override suspend fun fetchGenders(): List<GenderModel> {
        return remoteSource.fetchGenders().gender?.map {
            GenderModel(title = it.name ?: "", id = it.value ?: "")
        } ?: emptyList()
    }
}
