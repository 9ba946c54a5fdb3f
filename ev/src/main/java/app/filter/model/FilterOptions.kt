package app.filter.model

import app.ads.LookupServiceApi
import app.charging.model.ChargingStation
import dorletix.mapper.getListRegionService

/** The station filter's choices, and the values of those the user chose. */
object FilterOptions {
    /**
     * The choices from the filter options lookup (LookupApi.getFilterOptions), as
     * data/profile2/ProfileRepository maps them: the stored filter wins, and the lookup is asked
     * only while the store holds no choices. Each list goes where FilterCheckerViewModel.WhenMappings
     * reads its filter type.
     */
    suspend fun FilterDataStore.loadOptions(api: LookupServiceApi): FilterData {
        val data = fetchFilterData()
        if (data.chargerOptions.isNotEmpty() || data.connectorOptions.isNotEmpty()) return data
        val response: ChargingStation = api.getListRegionService()
        data.chargerOptions = response.chargerTypes.orEmpty().map { item(it.label, it.code) }
        // AC connectors first, then DC
        data.connectorOptions = response.allConnectors.map { item(it.name, it.value).apply { imageUrl = app.common.StringUtils.buildPhotoUrl(it.connectorLogoPath) } }
        data.powerOptions = response.price.orEmpty().map { item(it.label, it.code) }
        data.networkOptions = response.operators.orEmpty().map { item(it.name, it.value) }
        data.facilityOptions = response.booking.orEmpty().map { item(it.label, it.code) }
        data.statusOptions = response.status.orEmpty().map { item(it.label, it.code) }
        data.connectors = response.displayStation.orEmpty().map { item(it.label, it.code) }
        return data
    }

    private fun item(title: String?, value: String?) = ConnectorItem(title.orEmpty(), false).also { it.value = value }

    /** The values of the chosen items of [lists], or null when none is chosen. */
    fun selectedValues(vararg lists: List<ConnectorItem>): List<String>? =
        lists.flatMap { list -> list.filter { it.isSelected }.mapNotNull { it.value } }.takeIf { it.isNotEmpty() }
}
