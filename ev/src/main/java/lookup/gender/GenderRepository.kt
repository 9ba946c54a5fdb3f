package lookup.gender

import app.ads.LookupServiceApi
import share.data.domain.lookup.model.GenderModel

class GenderRepository(val remoteSource: LookupServiceApi) : ExploreEvent2 {

    override suspend fun fetchGenders(): List<GenderModel> {
        // A null gender list gives an empty result, and a null name or value becomes an empty
        // string.
        return remoteSource.fetchServiceOptions().gender?.map {
            GenderModel(title = it.name ?: "", value = it.value ?: "")
        } ?: emptyList()
    }
}
