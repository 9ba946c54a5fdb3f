/*
 * Supplies filter data, preferring what the source already holds and otherwise building it from
 * the lookup API's regions response. Each response list becomes a ConnectorItem list through the
 * two companion extensions, which turn a null list into an empty one and null strings into empty
 * strings. A freshly built FilterData is passed to the source's updateProfile before it is
 * returned.
 */
package data.profile2

import cache.ProfileSourceApi
import app.filter.model.FilterData
import app.ads.LookupServiceApi
import app.charging.model.ConnectorDetail
import app.charging.model.ConnectorInfo
import app.common.buildPhotoUrl
import connectors.ListPair
import items.ConnectorItem

internal class ProfileRepository(
    private val api: LookupServiceApi,
    private val source: ProfileSourceApi
) : FeedbackViewModel {

    override suspend fun loadProfile(): FilterData {
        // Because of the elvis operator, the API is called only when loadFilters returns null.
        return source.loadFilters() ?: fetchProfileData()
    }

    private suspend fun fetchProfileData(): FilterData {
        val response = api.fetchRegions()
        val chargerTypes = response.chargerTypes.mapTags()
        // A missing connectors block gives two empty lists; the pair below keeps AC first and DC
        // second.
        val acConnectors = response.connectors?.acConnectors.mapCategories()
        val dcConnectors = response.connectors?.dcConnectors.mapCategories()
        val connectorPairs = ListPair(acConnectors, dcConnectors)
        val price = response.price.mapTags()
        val booking = response.booking.mapTags()
        val status = response.status.mapTags()
        // Operators are mapped inline because they take their logo from operatorLogoPath, not
        // connectorLogoPath.
        val operators = response.operators?.map {
            ConnectorItem(
                name = it.name.orEmpty(),
                value = it.value.orEmpty(),
                logoUrl = buildPhotoUrl(it.operatorLogoPath),
                shortName = it.shortName.orEmpty()
            )
        }.orEmpty()

        // The same AC and DC lists are mapped again into new items and joined, AC first: 2 AC and
        // 3 DC give 5 evseTypes.
        val evseTypes = response.connectors?.acConnectors.mapCategories() +
            response.connectors?.dcConnectors.mapCategories()
        val displayStation = response.displayStation.mapTags()
        val result = FilterData(
            chargerTypes = chargerTypes,
            connectors = connectorPairs,
            price = price,
            booking = booking,
            status = status,
            operators = operators,
            evseTypes = evseTypes,
            displayStationType = displayStation
        )
        source.updateProfile(result)
        return result
    }

    companion object {
        private fun List<ConnectorDetail>?.mapCategories() =
            this?.map { item ->
                ConnectorItem(
                    name = item.name.orEmpty(),
                    value = item.value.orEmpty(),
                    logoUrl = buildPhotoUrl(item.connectorLogoPath),
                    shortName = item.shortName.orEmpty()
                )
            }.orEmpty()

        /**
         * Unlike mapCategories, no logoUrl is passed, so ConnectorItem's default is used.
         */
        private fun List<ConnectorInfo>?.mapTags() =
            this?.map { tag ->
                ConnectorItem(
                    name = tag.name.orEmpty(),
                    value = tag.value.orEmpty(),
                    shortName = tag.shortName.orEmpty()
                )
            }.orEmpty()
    }

}
