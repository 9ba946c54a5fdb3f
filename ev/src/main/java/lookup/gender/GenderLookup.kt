package lookup.gender

import share.data.domain.lookup.model.GenderModel

/** The gender choices the profile screens offer (GenderSelectorViewModel); GenderRepository loads them. */
interface GenderLookup {
    suspend fun fetchGenders(): List<GenderModel>
}
