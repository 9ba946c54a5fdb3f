/*
 * Fetches the route gateway's item list and maps each entry to an AcceptTermDataModel in the
 * device language, filling missing fields with blanks, false, zero or the current time.
 */
package data.remote

import app.ads.ChargingRouteGateway
import language.LanguageRepository
import app.terms.AcceptTermDataModel
import app.terms.named.AcceptTermDataModel
import java.util.Date

class LocalizedItemRepository(
    private val api: ChargingRouteGateway,
    private val localeProvider: LanguageRepository,
) : LocalizedItemSource {
    override suspend fun fetchItems(): List<AcceptTermDataModel> {
        // Only an uppercased language code of TH picks the Thai texts, and every other locale gets
        // the English ones.
        val language = localeProvider.getLocale().language.uppercase()
        val response = api.fetchRoute()

        // A null data list gives an empty list.
        return response.data?.map { item ->
            AcceptTermDataModel(
                name = item.name ?: "",
                type = item.type ?: "",
                version = item.version ?: "",
                detail = if (language == "TH") item.detailTH.orEmpty() else item.detailEN.orEmpty(),
                displayName = if (language == "TH") item.displayNameTH.orEmpty() else item.displayNameEN.orEmpty(),
                required = item.required ?: false,
                orderNumber = item.orderNumber ?: 0,
                createdDate = item.createdDate ?: Date()
            )
        }.orEmpty()
    }
}
