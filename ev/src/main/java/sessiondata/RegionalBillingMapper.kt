/*
 * Builds terms items from the route summary, with text chosen by the app language: load reads the
 * language code, fetches the data and maps every entry field by field.
 */
package sessiondata

import app.ads.ChargingRouteGateway
import language.LanguageRepository
import sessionmodel.TermsItem
import java.util.Date
import java.util.Locale

class RegionalBillingMapper(
    private val chargingRouteGateway: ChargingRouteGateway,
    private val languageRepository: LanguageRepository,
) : RegionalBillingSource {
    override suspend fun load(): List<TermsItem> {
        // Upper-cased with Locale.ROOT so the device locale cannot change the comparison.
        val lang = languageRepository.locale().language.uppercase(Locale.ROOT)
        val response = chargingRouteGateway.fetchRouteSummary()
        // A null data list yields an empty list, and a missing startDate becomes the current time.
        return response.data?.map {
            // Any language other than TH, such as "de", gets the EN detail and display name.
            TermsItem(
                name = it.name.orEmpty(),
                type = it.type.orEmpty(),
                version = it.version.orEmpty(),
                detail = if (lang == "TH") it.detailTH.orEmpty() else it.detailEN.orEmpty(),
                dispalyName = if (lang == "TH") it.displayNameTH.orEmpty() else it.displayNameEN.orEmpty(),
                createdAt = it.startDate ?: Date(),
            )
        }.orEmpty()
    }
}
